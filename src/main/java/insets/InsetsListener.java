/*
 * Lets implementers handle insets as this package's WindowInsets. The compat callback wraps each
 * incoming object in a new WindowInsets and returns whatever the implementer's overload returns.
 */
package insets;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * core's OnApplyWindowInsetsListener over the tree's WindowInsets.
 */
public interface InsetsListener extends OnApplyWindowInsetsListener {
    WindowInsets onApplyWindowInsets(View view, WindowInsets insets);

    @Override
    default WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return onApplyWindowInsets(view, new WindowInsets(insets));
    }
}
