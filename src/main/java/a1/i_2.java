/*
 * One operation: store a bitmap with its extras and size under a key.
 */
package a1;

import android.graphics.Bitmap;

import java.util.Map;

/** coil.memory.WeakMemoryCache: j is set. */
public interface i_2 {
    void j(b_2 key, Bitmap bitmap, Map extras, int size);
}
