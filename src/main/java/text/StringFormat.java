/*
 * Static helpers that finish building text. The StringBuilder overloads append two parts to the
 * caller's builder, changing it, and return its whole contents. The String overloads join their
 * arguments with +. A null String argument appears as the text null in both kinds.
 */
package text;

/** The string concatenations and toString tails R8 outlined. */
public final class StringFormat {

    private StringFormat() {
    }

    /** Appends value, then suffix, and returns the text built. */
    public static String concat(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String closeWithString(StringBuilder sb, String value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /**
     * Example: a builder holding size= with 3 and ) returns size=3).
     */
    public static String closeWithInt(StringBuilder sb, int value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendAll(StringBuilder sb, String first, String second) {
        sb.append(first);
        sb.append(second);
        return sb.toString();
    }
}
