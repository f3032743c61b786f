/*
 * Sits in RecyclerView's own package so outside code can reach fields the library keeps
 * package-private. Each method reads or writes one field directly and checks nothing, so a null
 * view or state throws NullPointerException.
 */
package androidx.recyclerview.widget;

import android.widget.OverScroller;

/**
 * Reaches RecyclerView's package-private fling runner and its scroller (y0.d0), and the anchor of
 * LinearLayoutManager's saved state (y0.z_2).
 */
public final class RecyclerViewInternals {
    private RecyclerViewInternals() {
    }

    public static Runnable flinger(RecyclerView view) {
        return view.mViewFlinger;
    }

    public static OverScroller overScroller(RecyclerView view) {
        return view.mViewFlinger.mOverScroller;
    }

    public static int anchorPosition(LinearLayoutManager.SavedState state) {
        return state.mAnchorPosition;
    }

    /**
     * Write the anchor before the state is restored, or the new position is not used.
     */
    public static void setAnchorPosition(LinearLayoutManager.SavedState state, int position) {
        state.mAnchorPosition = position;
    }
}
