/*
 * Static hex encoding and decoding, forwarded unchanged to Tink.
 */
package encoding;

import com.google.crypto.tink.subtle.Hex;

/** Tink's {@link Hex}. */
public final class ImageConfigUtils {
    private ImageConfigUtils() {}

    public static String encodeHex(byte[] bytes) {
        return Hex.encode(bytes);
    }

    public static byte[] decodeHex(String hex) {
        // Tink rejects odd-length or non-hex input with IllegalArgumentException.
        return Hex.decode(hex);
    }
}
