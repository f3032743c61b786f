// Stands in for the Flutter engine's MethodChannel.Result (io.flutter.plugin.common): a = success.
package R0;

import plugin.MethodResultSink;

public interface k extends MethodResultSink {
    default void a(Object result) {
        success(result);
    }
}
