/*
 * Runnable tied to one RecyclerView. It keeps the OverScroller that RecyclerViewInternals returns
 * for that view, taken once at construction, and each run runs the view's own flinger from
 * RecyclerViewInternals.
 */
package y0;

import android.widget.OverScroller;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerViewInternals;

/**
 * recyclerview's ViewFlinger (package-private there), the fling runner of l, its RecyclerView: h
 * = its OverScroller; run() runs the real runner.
 */
public final class d0 implements Runnable {
    public final RecyclerView l;
    public final OverScroller h;

    public d0(RecyclerView view) {
        this.l = view;
        this.h = RecyclerViewInternals.overScroller(view);
    }

    @Override
    public void run() {
        RecyclerViewInternals.flinger(l).run();
    }
}
