/*
 * Copies the given insets into a WindowInsetsCompat and reads the top system window inset from it.
 */
package insets;

import androidx.core.view.WindowInsetsCompat;

/**
 * core's WindowInsetsCompat: root = its implementation (InsetsHolder), getInsetsHeight() = the
 * system window inset at the top (the status bar).
 */
public class WindowInsets extends WindowInsetsCompat {
    public final InsetsHolder root;

    public WindowInsets(WindowInsetsCompat insets) {
        super(insets);
        // root wraps this copy, not the argument, so its answers follow this object.
        root = new InsetsHolder(this);
    }

    public int getInsetsHeight() {
        return getSystemWindowInsetTop();
    }
}
