/*
 * Scroll listener whose framework callbacks are final and forward to a and b; both do nothing by
 * default, so a subclass overrides only the one it needs.
 */
package y0;

import androidx.recyclerview.widget.RecyclerView;

/**
 * recyclerview's RecyclerView.OnScrollListener: a = onScrollStateChanged, b = onScrolled.
 */
public abstract class S_2 extends RecyclerView.OnScrollListener {
    public void a(RecyclerView recyclerView, int newState) {
    }

    public void b(RecyclerView recyclerView, int dx, int dy) {
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        a(recyclerView, newState);
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        b(recyclerView, dx, dy);
    }
}
