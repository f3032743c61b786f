/*
 * Base behavior for a CoordinatorLayout child view. Both constructors pass straight to
 * CoordinatorLayout.Behavior, and the second takes a context and attributes for behaviors built
 * from XML. c takes the tree's layout params and does nothing unless a subclass overrides it.
 */
package F;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * coordinatorlayout's CoordinatorLayout.Behavior; c = onAttachedToLayoutParams for the tree's
 * LayoutParams (nothing by default).
 */
public abstract class a_2<V extends View> extends CoordinatorLayout.Behavior<V> {
    public a_2() {
    }

    public a_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void c(app.coordinator.LayoutParams params) {
    }
}
