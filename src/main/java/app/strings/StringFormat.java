/*
 * Joins three strings by passing them to text.StringFormat.concat, and the private constructor
 * stops anyone making an instance.
 */
package app.strings;

/** R8's string-concat outline under another name (see text.StringFormat). */
public final class StringFormat {
    private StringFormat() {
    }

    public static String concat(String first, String second, String third) {
        return text.StringFormat.concat(first, second, third);
    }
}
