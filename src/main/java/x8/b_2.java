/*
 * Immutable: all four values are stored as given without checks, and each colour is a boxed
 * Integer that may be null.
 */
package x8;

/** A messages divider's state: a its text, b its text, c its line and d its background colour. */
public final class b_2 {
    public final String a;
    public final Integer b;
    public final Integer c;
    public final Integer d;

    public b_2(String text, Integer contentColor, Integer borderColor, Integer backgroundColor) {
        this.a = text;
        this.b = contentColor;
        this.c = borderColor;
        this.d = backgroundColor;
    }
}
