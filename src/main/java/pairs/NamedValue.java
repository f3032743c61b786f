/*
 * Passes both values unchanged to P5.g_2 and adds nothing.
 */
package pairs;

/** kotlin.Pair under another name (see P5.g_2). */
public class NamedValue extends P5.g_2 {
    public NamedValue(Object first, Object second) {
        super(first, second);
    }
}
