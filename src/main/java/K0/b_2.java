/*
 * Looks up the window library's WindowInfoTracker for a context once, at construction, and keeps
 * it in tracker.
 */
package K0;

import android.content.Context;

import androidx.window.layout.WindowInfoTracker;

/**
 * androidx.window's WindowInfoTrackerImpl: the window library's tracker for a context.
 */
public final class b_2 implements h_2 {
    public final WindowInfoTracker tracker;

    public b_2(Context context) {
        this.tracker = WindowInfoTracker.getOrCreate(context);
    }
}
