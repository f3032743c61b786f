/*
 * A parser tied to one source; h returns the scanner's text from its cursor onward and leaves the
 * cursor where it was.
 */
package m1;

/**
 * AndroidSVG's CSSParser for one source (2 is render options): h parses the rest of the
 * scanner's text. AndroidSVG keeps its rule sets to itself, so the CSS text is what is kept.
 */
public final class o_2 {
    public final int source;

    public o_2(int source) {
        this.source = source;
    }

    public Object h(c_2 scanner) {
        return scanner.a.substring(scanner.b);
    }
}
