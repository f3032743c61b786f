/*
 * Adds nothing to d_2; it only passes its arguments up.
 */
package g6;

/** kotlin.ranges.IntRange: the progression from start to endInclusive by step. */
public class f_2 extends d_2 {
    public f_2(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
    }
}
