/*
 * Records a rule's source as a final int set at construction.
 */
package m1;

/** AndroidSVG's CSSParser.Rule: c is where it came from (2 is render options). */
public final class l_2 {
    public final int c;

    public l_2(int source) {
        this.c = source;
    }
}
