// Stands in for the Flutter engine's MethodChannel.Result (io.flutter.plugin.common) as a pigeon reply.
package platform.channel;

public interface ReplyResult extends MethodResult {
}
