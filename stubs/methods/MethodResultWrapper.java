// Stands in for a Flutter plugin's MethodChannel.Result (io.flutter.plugin.common).
package methods;

import plugin.MethodResultSink;

public interface MethodResultWrapper extends MethodResultSink {
}
