/*
 * Smooth scroller whose framework hooks are final and forward to the public methods a, c, f and g,
 * which by default call the superclass. A subclass changes distance, speed or snapping by
 * overriding those methods rather than the hooks. j lets outside code stop a running scroll.
 */
package y0;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

/**
 * recyclerview's LinearSmoothScroller (with its SmoothScroller base): a = calculateDtToFit, c =
 * calculateSpeedPerPixel, f/g = the horizontal/vertical snap preference, j = stop.
 */
public class A_2 extends LinearSmoothScroller {
    public A_2(Context context) {
        super(context);
    }

    /**
     * Calls the superclass directly, so the default cannot loop back through the final
     * calculateDtToFit.
     */
    public int a(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
        return super.calculateDtToFit(viewStart, viewEnd, boxStart, boxEnd, snapPreference);
    }

    public float c(DisplayMetrics displayMetrics) {
        return super.calculateSpeedPerPixel(displayMetrics);
    }

    public int f() {
        return super.getHorizontalSnapPreference();
    }

    public int g() {
        return super.getVerticalSnapPreference();
    }

    public final void j() {
        stop();
    }

    @Override
    public final int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
        return a(viewStart, viewEnd, boxStart, boxEnd, snapPreference);
    }

    @Override
    protected final float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        return c(displayMetrics);
    }

    @Override
    protected final int getHorizontalSnapPreference() {
        return f();
    }

    @Override
    protected final int getVerticalSnapPreference() {
        return g();
    }
}
