/*
 * Declares reading, storing with extras and a size, and trimming for a bitmap cache keyed by any
 * CacheKey.
 */
package imagecache;

import android.graphics.Bitmap;

import java.util.Map;

/** coil.memory.WeakMemoryCache (the empty one's members). */
public interface BitmapMemoryCache {
    CachedBitmap get(CacheKey key);

    void set(CacheKey key, Bitmap bitmap, Map<?, ?> extras, int size);

    void trimMemory(int level);
}
