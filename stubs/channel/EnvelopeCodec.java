// Stands in for the Flutter engine's StandardMethodCodec (io.flutter.plugin.common): method calls
// and result envelopes on top of StandardMessageCodec. A success envelope is 0 then the value, an
// error envelope 1 then code, message and details.
package channel;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import z5.t_2;
import z5.u_2;

public class EnvelopeCodec {
    public static final EnvelopeCodec INSTANCE = new EnvelopeCodec(u_2.INSTANCE);

    public final u_2 messageCodec;

    public EnvelopeCodec(u_2 messageCodec) {
        this.messageCodec = messageCodec;
    }

    public ByteBuffer encodeSuccess(Object result) {
        t_2 stream = new t_2();
        stream.write(0);
        messageCodec.k(stream, result);
        return toBuffer(stream);
    }

    /** The details come first, then the code and the message. */
    public ByteBuffer encodeError(Object details, String code, String message) {
        t_2 stream = new t_2();
        stream.write(1);
        messageCodec.k(stream, code);
        messageCodec.k(stream, message);
        messageCodec.k(stream, details);
        return toBuffer(stream);
    }

    public ByteBuffer encodeMethodCall(String method, Object arguments) {
        t_2 stream = new t_2();
        messageCodec.k(stream, method);
        messageCodec.k(stream, arguments);
        return toBuffer(stream);
    }

    /** Reads a method call as {method, arguments}. */
    public Object[] decodeMethodCall(ByteBuffer buffer) {
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        Object method = messageCodec.e(buffer);
        Object arguments = messageCodec.e(buffer);
        if (!(method instanceof String) || buffer.hasRemaining()) {
            throw new IllegalArgumentException("Method call corrupted");
        }
        return new Object[] {method, arguments};
    }

    private static ByteBuffer toBuffer(t_2 stream) {
        ByteBuffer buffer = ByteBuffer.allocateDirect(stream.size());
        buffer.put(stream.buffer(), 0, stream.size());
        return buffer;
    }
}
