package app.coordinator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayoutInternals;

/**
 * androidx.coordinatorlayout's CoordinatorLayout with the members the tree names: y = the widget
 * package (default prefix of behavior class names), z = a behavior's constructor parameters, A = the
 * per-thread behavior constructor cache, v = the hierarchy listener set by the app, p = onChildViewsChanged,
 * s = the last window insets applied, t = whether they leave a status-bar background to draw.
 */
public class CoordinatorLayout extends androidx.coordinatorlayout.widget.CoordinatorLayout {
    public static final String y = CoordinatorLayoutInternals.WIDGET_PACKAGE_NAME;
    public static final Class<?>[] z = CoordinatorLayoutInternals.CONSTRUCTOR_PARAMS;
    public static final ThreadLocal A = CoordinatorLayoutInternals.CONSTRUCTORS;
    public ViewGroup.OnHierarchyChangeListener v;
    public insets.WindowInsets s;
    public boolean t;

    public CoordinatorLayout(Context context) {
        super(context);
    }

    public CoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setOnHierarchyChangeListener(ViewGroup.OnHierarchyChangeListener listener) {
        v = listener;
        super.setOnHierarchyChangeListener(listener);
    }

    public final void p(int type) {
        CoordinatorLayoutInternals.onChildViewsChanged(this, type);
    }
}
