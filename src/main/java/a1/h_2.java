/*
 * Three operations of a strong memory cache: lookup by key, storing a bitmap with its extras, and
 * trimming for a memory level.
 */
package a1;

import android.graphics.Bitmap;

import java.util.Map;

/** coil.memory.StrongMemoryCache: lookup is get, putBitmap is set. */
public interface h_2 {
    c_2 lookup(b_2 key);

    void putBitmap(b_2 key, Bitmap bitmap, Map extras);

    void trimMemory(int level);
}
