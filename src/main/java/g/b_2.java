/*
 * Implementers write h; the default onActivityResult forwards each result to it unchanged.
 */
package g;

import androidx.activity.result.ActivityResultCallback;

/**
 * activity's ActivityResultCallback: h = onActivityResult.
 */
public interface b_2<O> extends ActivityResultCallback<O> {
    void h(O result);

    @Override
    default void onActivityResult(O result) {
        h(result);
    }
}
