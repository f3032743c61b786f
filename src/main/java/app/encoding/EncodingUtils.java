package app.encoding;

import app.filesystem.ByteString;

/** okio's ByteString.Companion under the name its callers use: {@code decode} is decodeBase64. */
public final class EncodingUtils {
    private EncodingUtils() {
    }

    /** The bytes of a base64 (or base64url) string, or null if it is not one. */
    public static ByteString decode(String base64) {
        okio.ByteString decoded = okio.ByteString.decodeBase64(base64);
        return decoded == null ? null : new ByteString(decoded.toByteArray());
    }
}
