/*
 * Immutable pair of strings, a and b, for one option.
 */
package y8;

/** A quick-reply option: a its id, b its text. */
public class a_2 {
    public final String a;
    public final String b;

    public a_2(String id, String text) {
        this.a = id;
        this.b = text;
    }
}
