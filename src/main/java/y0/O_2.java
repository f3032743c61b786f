/*
 * Layout manager that records in e the last smooth scroller it started, so other code can reach
 * and stop it.
 */
package y0;

import androidx.recyclerview.widget.RecyclerView;

/**
 * recyclerview's LayoutManager: e = the smooth scroller it runs (mSmoothScroller, package-private
 * there), kept here as it is started.
 */
public abstract class O_2 extends RecyclerView.LayoutManager {
    public A_2 e;

    @Override
    public void startSmoothScroll(RecyclerView.SmoothScroller smoothScroller) {
        // Any other scroller type sets e to null instead of leaving the previous one there.
        e = smoothScroller instanceof A_2 ? (A_2) smoothScroller : null;
        super.startSmoothScroll(smoothScroller);
    }
}
