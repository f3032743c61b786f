/*
 * Holds a shared per-thread TypedValue slot. Each thread's get returns null until that thread sets
 * a value.
 */
package J;

import android.util.TypedValue;

/**
 * androidx.core's ResourcesCompat statics: a = the per-thread TypedValue (private there), read by
 * the tree only to initialise the class.
 */
public final class o_2 {
    public static final ThreadLocal<TypedValue> a = new ThreadLocal<>();

    private o_2() {
    }
}
