/*
 * Edge effect factory that ignores the direction: every edge of the RecyclerView gets whatever a
 * builds for the view.
 */
package y0;

import android.widget.EdgeEffect;

import androidx.recyclerview.widget.RecyclerView;

/**
 * recyclerview's RecyclerView.EdgeEffectFactory: a = createEdgeEffect(view) for every direction.
 */
public abstract class K_2 extends RecyclerView.EdgeEffectFactory {
    public abstract EdgeEffect a(RecyclerView view);

    @Override
    protected final EdgeEffect createEdgeEffect(RecyclerView view, int direction) {
        return a(view);
    }
}
