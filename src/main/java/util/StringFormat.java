/*
 * Static helper that finishes toString output: the caller builds the start of the text, and this
 * appends the last value and the closing text.
 */
package util;

/** The toString tails R8 outlined. */
public final class StringFormat {

    private StringFormat() {
    }

    /** Appends value, then suffix, and returns the text built. */
    public static String appendValue(StringBuilder sb, Object value, String suffix) {
        // sb is changed in place, so the caller's builder keeps the appended text.
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }
}
