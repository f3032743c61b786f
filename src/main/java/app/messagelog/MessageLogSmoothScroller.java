/*
 * Smooth scroller whose mode picks one change from the y0.A_2 base: mode 2 centers the target in
 * a, mode 1 makes c return 100 divided by densityDpi, and mode 0 makes f and g return -1. Any
 * other mode keeps the base result for the other methods.
 */
package app.messagelog;

import android.content.Context;
import android.util.DisplayMetrics;

public final class MessageLogSmoothScroller extends y0.A_2 {
    public final int mode;

    public MessageLogSmoothScroller(Context context, int mode) {
        super(context);
        this.mode = mode;
    }

    @Override
    public int a(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
        switch (this.mode) {
            // Example: a box of 0..1000 and a view of 200..400 give 500 - 300 = 200, moving the
            // view's middle onto the box's middle; integer division rounds odd sizes down.
            case 2:
                // Center the view inside the box
                return ((boxEnd - boxStart) / 2) + boxStart - ((viewEnd - viewStart) / 2 + viewStart);
            default:
                return super.a(viewStart, viewEnd, boxStart, boxEnd, snapPreference);
        }
    }

    @Override
    public float c(DisplayMetrics displayMetrics) {
        switch (this.mode) {
            case 1:
                return 100.0f / ((float) displayMetrics.densityDpi);
            default:
                return super.c(displayMetrics);
        }
    }

    @Override
    public int f() {
        switch (this.mode) {
            case 0:
                return -1;
            default:
                return super.f();
        }
    }

    @Override
    public int g() {
        switch (this.mode) {
            case 0:
                return -1;
            default:
                return super.g();
        }
    }
}
