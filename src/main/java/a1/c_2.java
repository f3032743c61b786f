/*
 * A cached bitmap with its extras; the constructor only hands both to CachedBitmap.
 */
package a1;

import android.graphics.Bitmap;

import java.util.Map;

/** coil.memory.MemoryCache.Value. */
public final class c_2 extends imagecache.CachedBitmap {
    public c_2(Bitmap bitmap, Map extras) {
        super(bitmap, extras);
    }
}
