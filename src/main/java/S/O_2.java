/*
 * Holds one shared WeakHashMap, created when the class loads, whose entries go once their keys are
 * no longer otherwise referenced.
 */
package S;

import java.util.WeakHashMap;

/**
 * androidx.core's ViewCompat statics: a = the per-view property animator map (private there), read
 * by the tree only to initialise the class.
 */
public final class O_2 {
    public static final WeakHashMap a = new WeakHashMap();

    private O_2() {
    }
}
