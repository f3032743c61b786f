// Stands in for the Flutter engine's StandardMethodCodec (io.flutter.plugin.common): method calls
// and result envelopes on top of StandardMessageCodec. A success envelope is 0 then the value, an
// error envelope 1 then code, message and details.
package channel;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import io.flutter.plugin.common.StandardMessageCodec;
import io.flutter.plugin.common.StandardMessageCodec.ExposedByteArrayOutputStream;

public class EnvelopeCodec {
    public static final EnvelopeCodec INSTANCE = new EnvelopeCodec(StandardMessageCodec.INSTANCE);

    public final StandardMessageCodec messageCodec;

    public EnvelopeCodec(StandardMessageCodec messageCodec) {
        this.messageCodec = messageCodec;
    }

    public ByteBuffer encodeSuccess(Object result) {
        ExposedByteArrayOutputStream stream = new ExposedByteArrayOutputStream();
        stream.write(0);
        messageCodec.writeValue(stream, result);
        return toBuffer(stream);
    }

    /** The details come first, then the code and the message. */
    public ByteBuffer encodeError(Object details, String code, String message) {
        // Only the parameter order differs from StandardMethodCodec.encodeErrorEnvelope(code,
        // message, details); the bytes go out in the library's order.
        ExposedByteArrayOutputStream stream = new ExposedByteArrayOutputStream();
        stream.write(1);
        messageCodec.writeValue(stream, code);
        messageCodec.writeValue(stream, message);
        messageCodec.writeValue(stream, details);
        return toBuffer(stream);
    }

    public ByteBuffer encodeMethodCall(String method, Object arguments) {
        ExposedByteArrayOutputStream stream = new ExposedByteArrayOutputStream();
        messageCodec.writeValue(stream, method);
        messageCodec.writeValue(stream, arguments);
        return toBuffer(stream);
    }

    /** Reads a method call as {method, arguments}. */
    public Object[] decodeMethodCall(ByteBuffer buffer) {
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        Object method = messageCodec.readValue(buffer);
        Object arguments = messageCodec.readValue(buffer);
        if (!(method instanceof String) || buffer.hasRemaining()) {
            throw new IllegalArgumentException("Method call corrupted");
        }
        // StandardMethodCodec returns a MethodCall here; this array holds the same two values.
        return new Object[] {method, arguments};
    }

    private static ByteBuffer toBuffer(ExposedByteArrayOutputStream stream) {
        ByteBuffer buffer = ByteBuffer.allocateDirect(stream.size());
        buffer.put(stream.buffer(), 0, stream.size());
        return buffer;
    }
}
