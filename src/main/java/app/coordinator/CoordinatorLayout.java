/*
 * Subclasses androidx's CoordinatorLayout to expose parts of its internals. The static constants
 * are the same objects CoordinatorLayoutInternals holds, the listener override records the
 * listener before passing it on, and onChildViewsChanged delegates to CoordinatorLayoutInternals
 * with this layout. The two constructors simply forward to androidx's.
 */
package app.coordinator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayoutInternals;

/**
 * androidx.coordinatorlayout's CoordinatorLayout with the members the tree uses: the widget
 * package (default prefix of behavior class names), a behavior's constructor parameters, the
 * per-thread behavior constructor cache, the hierarchy listener set by the app, onChildViewsChanged,
 * the last window insets applied and whether they leave a status-bar background to draw.
 */
public class CoordinatorLayout extends androidx.coordinatorlayout.widget.CoordinatorLayout {
    public static final String WIDGET_PACKAGE_NAME = CoordinatorLayoutInternals.WIDGET_PACKAGE_NAME;
    public static final Class<?>[] CONSTRUCTOR_PARAMS = CoordinatorLayoutInternals.CONSTRUCTOR_PARAMS;
    /**
     * This is the same ThreadLocal object CoordinatorLayoutInternals holds, so each thread shares
     * one behavior-constructor cache with it.
     */
    public static final ThreadLocal CONSTRUCTORS = CoordinatorLayoutInternals.CONSTRUCTORS;
    public ViewGroup.OnHierarchyChangeListener onHierarchyChangeListener;
    public insets.WindowInsets lastInsets;
    public boolean drawStatusBarBackground;

    public CoordinatorLayout(Context context) {
        super(context);
    }

    public CoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setOnHierarchyChangeListener(ViewGroup.OnHierarchyChangeListener listener) {
        // The listener is stored before the super call, so the field already holds it while the
        // superclass installs it. A null listener is recorded as null.
        onHierarchyChangeListener = listener;
        super.setOnHierarchyChangeListener(listener);
    }

    public final void onChildViewsChanged(int type) {
        // The event type is passed through unchanged, together with this layout.
        CoordinatorLayoutInternals.onChildViewsChanged(this, type);
    }
}
