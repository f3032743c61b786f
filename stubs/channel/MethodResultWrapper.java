// Stands in for a Flutter plugin's MethodChannel.Result wrapper: the plugin's own names for the
// three results of io.flutter.plugin.common.MethodChannel.Result.
package channel;

import plugin.MethodResultSink;

public interface MethodResultWrapper extends MethodResultSink {
    void postResult(Object result);

    void postError(Object details, String code, String message);

    void postFinish();

    @Override
    default void success(Object result) {
        postResult(result);
    }

    @Override
    default void error(Object details, String code, String message) {
        postError(details, code, message);
    }

    @Override
    default void notImplemented() {
        // Flutter's notImplemented reports a missing method; here it calls postFinish.
        postFinish();
    }
}
