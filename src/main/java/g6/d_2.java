/*
 * Copies the progression's first, last and step into fields once, at construction.
 */
package g6;

import kotlin.ranges.IntProgression;

/** kotlin.ranges.IntProgression as R8 named its fields: f first, g last, h step. */
public class d_2 extends IntProgression {
    public final int f;
    public final int g;
    public final int h;

    public d_2(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
        this.f = getFirst();
        // Normalized by IntProgression: for 1 to 9 with step 3 this is 7, not 9.
        this.g = getLast();
        this.h = getStep();
    }
}
