/*
 * Answers whether wrapped window insets are consumed by asking the WindowInsetsCompat it was
 * given.
 */
package insets;

import androidx.core.view.WindowInsetsCompat;

/**
 * core's WindowInsetsCompat.Impl, as CoordinatorLayout asks it whether the insets are consumed.
 */
public final class InsetsHolder {
    private final WindowInsetsCompat insets;

    public InsetsHolder(WindowInsetsCompat insets) {
        this.insets = insets;
    }

    public boolean isConsumed() {
        return insets.isConsumed();
    }
}
