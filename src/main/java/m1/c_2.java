/*
 * Holds CSS text with a cursor starting at 0; z moves the cursor past whitespace without going
 * beyond the end.
 */
package m1;

/** AndroidSVG's CSSParser.CSSTextScanner: the CSS text and a read position; z skips whitespace. */
public final class c_2 {
    public final String a;
    public int b;

    public c_2(String text) {
        this.a = text;
    }

    public void z() {
        while (b < a.length() && Character.isWhitespace(a.charAt(b))) {
            b++;
        }
    }
}
