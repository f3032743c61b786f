/*
 * Holds the device's Android API level in a constant that is set once, when the class is first
 * loaded.
 */
package tracing;

import android.os.Build;

/**
 * androidx.core's TraceCompat; the tree reads only its static field, to initialise the class.
 */
public final class TraceHelper {
    public static final int apiLevel = Build.VERSION.SDK_INT;

    private TraceHelper() {
    }
}
