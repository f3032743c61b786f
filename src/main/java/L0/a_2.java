/*
 * Registers and unregisters a layout-change Consumer. a takes a context, an executor and the
 * callback, and b removes the registration by that same callback.
 */
package L0;

import android.content.Context;
import androidx.core.util.Consumer;

/**
 * androidx.window's WindowBackend in the tree's types: a = registerLayoutChangeCallback,
 * b = unregisterLayoutChangeCallback.
 */
public interface a_2 {
    void a(Context context, w0.c_2 executor, Consumer callback);

    void b(Consumer callback);
}
