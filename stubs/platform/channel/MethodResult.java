// Stands in for the Flutter engine's MethodChannel.Result (io.flutter.plugin.common) as a handler gets it.
package platform.channel;

import plugin.MethodResultSink;

public interface MethodResult extends MethodResultSink {
}
