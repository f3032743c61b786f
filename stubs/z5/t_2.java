// Stands in for the Flutter engine's StandardMessageCodec.ExposedByteArrayOutputStream (io.flutter.plugin.common).
package z5;

import java.io.ByteArrayOutputStream;

public class t_2 extends ByteArrayOutputStream {
    /** The backing array, without a copy; only the first size() bytes are written. */
    public byte[] buffer() {
        return buf;
    }
}
