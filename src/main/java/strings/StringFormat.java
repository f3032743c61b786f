/*
 * One static helper joins three strings in order; a null argument appears as the text null.
 */
package strings;

/** R8's string-concatenation outline. */
public final class StringFormat {
    private StringFormat() {
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
