/*
 * Static shortcuts to okhttp's internal utilities that pass their arguments straight through. Two
 * add a step: h fixes the discard timeout at 100 of the caller's unit, and g picks the end index
 * from a mask before calling f.
 */
package y6;

import java.io.Closeable;
import java.util.concurrent.TimeUnit;

/** okhttp3.internal.Util under its R8 name. */
public final class b_2 {
    public static final byte[] a = okhttp3.internal.Util.EMPTY_BYTE_ARRAY;
    /** okHttpName. */
    public static final String f = okhttp3.internal.Util.okHttpName;

    private b_2() {
    }

    /** closeQuietly. */
    public static void c(Closeable closeable) {
        okhttp3.internal.Util.closeQuietly(closeable);
    }

    /** discard: reads the source to its end within 100 units of time; false if it could not. */
    public static boolean h(okio.Source source, TimeUnit timeUnit) {
        return okhttp3.internal.Util.discard(source, 100, timeUnit);
    }

    /** delimiterOffset: the first index of the delimiter in [start, end), or end. */
    public static int f(String text, char delimiter, int startIndex, int endIndex) {
        return okhttp3.internal.Util.delimiterOffset(text, delimiter, startIndex, endIndex);
    }

    /** delimiterOffset with its defaults: bit 4 of the mask makes the end the text's length. */
    public static int g(String text, char delimiter, int startIndex, int endIndex, int mask) {
        // For example, g("a=b", '=', 0, 0, 4) searches [0, 3) and returns 1, while mask 0 searches
        // the empty range [0, 0) and returns 0.
        return f(text, delimiter, startIndex, (mask & 4) != 0 ? text.length() : endIndex);
    }

    /** trimSubstring: the text in [start, end) without its ASCII whitespace at both ends. */
    public static String y(String text, int startIndex, int endIndex) {
        return okhttp3.internal.Util.trimSubstring(text, startIndex, endIndex);
    }
}
