package L0;

import android.content.Context;

/**
 * androidx.window's WindowBackend in the tree's types: a = registerLayoutChangeCallback,
 * b = unregisterLayoutChangeCallback.
 */
public interface a_2 {
    void a(Context context, w0.c_2 executor, K0.i_2 callback);

    void b(K0.i_2 callback);
}
