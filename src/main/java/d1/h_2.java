/*
 * Runs the given Runnable on every pre-draw pass for as long as the listener stays registered, and
 * always lets the draw go ahead.
 */
package d1;

import android.view.ViewTreeObserver;

/**
 * The pre-draw listener of Coil's ViewSizeResolver.size: once the view has been measured it runs
 * onMeasured, which removes the listener and resumes the waiting caller with the size.
 */
public final class h_2 implements ViewTreeObserver.OnPreDrawListener {
    public final Runnable onMeasured;

    public h_2(Runnable onMeasured) {
        this.onMeasured = onMeasured;
    }

    @Override
    public boolean onPreDraw() {
        onMeasured.run();
        // Returning true lets the current frame draw; returning false would cancel it.
        return true;
    }
}
