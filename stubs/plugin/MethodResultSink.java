// Stands in for the Flutter engine's MethodChannel.Result (io.flutter.plugin.common), with the
// error details first.
package plugin;

public interface MethodResultSink {
    void success(Object result);

    void error(Object details, String code, String message);

    void notImplemented();
}
