/*
 * Declares lookup, storing and trimming for the strong bitmap cache, which takes only
 * BitmapCacheKey keys, not any CacheKey.
 */
package imagecache;

import android.graphics.Bitmap;

import java.util.Map;

/** coil.memory.StrongMemoryCache: lookup is get, store is set. */
public interface StrongBitmapCache {
    CachedBitmap lookup(BitmapCacheKey key);

    void store(BitmapCacheKey key, Bitmap bitmap, Map extras);

    void trimMemory(int level);
}
