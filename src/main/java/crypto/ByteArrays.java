/*
 * Static pass-throughs to Tink's Bytes.xor; the private constructor keeps the class from being
 * instantiated.
 */
package crypto;

import com.google.crypto.tink.subtle.Bytes;

/** Tink's {@link Bytes} xor helpers; xorAt takes the offsets and length first. */
public final class ByteArrays {
    private ByteArrays() {}

    /**
     * Reorders the arguments into Bytes.xor(x, offsetX, y, offsetY, length).
     */
    public static byte[] xorAt(int offsetX, int offsetY, int length, byte[] x, byte[] y) {
        return Bytes.xor(x, offsetX, y, offsetY, length);
    }

    public static byte[] xor(byte[] x, byte[] y) {
        return Bytes.xor(x, y);
    }
}
