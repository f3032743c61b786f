/*
 * A g_2 that also exposes its two values as first and second, holding the same references as f and
 * g.
 */
package P5;

/** kotlin.Pair under another name (see P5.g_2). */
public class Pair extends P5.g_2 {
    public final Object first;
    public final Object second;

    public Pair(Object first, Object second) {
        super(first, second);
        this.first = first;
        this.second = second;
    }
}
