// Stands in for the Flutter engine's BinaryMessenger (io.flutter.plugin.common), in one process:
// a message sent on a channel goes to the handler registered for that channel on this side, and
// the handler's reply comes back to the sender's callback. A channel with no handler replies
// null, as the engine does when Dart has no handler.
package channel;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.concurrent.ConcurrentHashMap;

public class MessageTransport {
    /** BinaryMessenger.BinaryMessageHandler. */
    public interface Handler {
        void onMessage(ByteBuffer message, Reply reply);
    }

    /** BinaryMessenger.BinaryReply. */
    public interface Reply {
        void reply(ByteBuffer reply);
    }

    private final ConcurrentHashMap<String, Handler> handlers = new ConcurrentHashMap<>();

    public void setMessageHandler(String channel, Handler handler) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }

    public void send(String channel, ByteBuffer message) {
        send(channel, message, null);
    }

    public void send(String channel, ByteBuffer message, Reply callback) {
        Handler handler = handlers.get(channel);
        if (handler == null) {
            if (callback != null) {
                callback.reply(null);
            }
            return;
        }
        // The handler, and any reply it gives at once, run on the sender's thread before send
        // returns; the engine delivers both later.
        handler.onMessage(received(message), reply -> {
            if (callback != null) {
                callback.reply(received(reply));
            }
        });
    }

    /** The engine copies the bytes written so far (up to position) to the other side. */
    private static ByteBuffer received(ByteBuffer message) {
        if (message == null) {
            return null;
        }
        ByteBuffer copy = ByteBuffer.allocateDirect(message.position()).order(ByteOrder.LITTLE_ENDIAN);
        ByteBuffer source = message.duplicate();
        source.flip();
        copy.put(source);
        copy.flip();
        return copy;
    }
}
