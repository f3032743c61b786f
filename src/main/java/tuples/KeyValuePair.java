/*
 * A two-value pair whose constructor hands both values unchanged to its superclass.
 */
package tuples;

/** kotlin.Pair under another name (see P5.g_2). */
public class KeyValuePair extends P5.g_2 {
    public KeyValuePair(Object first, Object second) {
        super(first, second);
    }
}
