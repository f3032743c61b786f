/*
 * Static pass-throughs to okhttp's internal Util, for formatting text and for deciding which
 * header values to redact.
 */
package httputil;

/** okhttp3.internal.Util's header helpers under the name their callers use. */
public final class TextUtils {
    private TextUtils() {
    }

    /** String.format in Locale.US. */
    public static String format(String format, Object... args) {
        // Locale.US keeps digits and separators the same whatever the device locale.
        return okhttp3.internal.Util.format(format, args);
    }

    /** Authorization, Cookie, Proxy-Authorization and Set-Cookie values are kept out of messages. */
    public static boolean isSensitiveHeader(String name) {
        return okhttp3.internal.Util.isSensitiveHeader(name);
    }
}
