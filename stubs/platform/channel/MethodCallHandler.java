// Stands in for the Flutter engine's MethodChannel.MethodCallHandler (io.flutter.plugin.common).
package platform.channel;

public interface MethodCallHandler {
    void onMethodCall(MethodCall call, MethodResult result);
}
