/*
 * Sits in CoordinatorLayout's own package, so it can read that class's package-private members and
 * call onChildViewsChanged for code elsewhere.
 */
package androidx.coordinatorlayout.widget;

import java.lang.reflect.Constructor;
import java.util.Map;

/**
 * Reaches CoordinatorLayout's package-private members for app.coordinator.CoordinatorLayout.
 */
public final class CoordinatorLayoutInternals {
    public static final String WIDGET_PACKAGE_NAME = CoordinatorLayout.WIDGET_PACKAGE_NAME;
    public static final Class<?>[] CONSTRUCTOR_PARAMS = CoordinatorLayout.CONSTRUCTOR_PARAMS;
    /**
     * This is the same ThreadLocal object, not a copy, so Behavior constructors cached through it
     * are shared with CoordinatorLayout on each thread.
     */
    public static final ThreadLocal<Map<String, Constructor<CoordinatorLayout.Behavior>>> CONSTRUCTORS =
            CoordinatorLayout.sConstructors;

    private CoordinatorLayoutInternals() {
    }

    public static void onChildViewsChanged(CoordinatorLayout layout, int type) {
        layout.onChildViewsChanged(type);
    }
}
