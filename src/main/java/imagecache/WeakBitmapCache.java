/*
 * Declares one call that stores a bitmap with its extras and a size.
 */
package imagecache;

import android.graphics.Bitmap;

import java.util.Map;

/** coil.memory.WeakMemoryCache: put is set. */
public interface WeakBitmapCache {
    void put(BitmapCacheKey key, Bitmap bitmap, Map extras, int size);
}
