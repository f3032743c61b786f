/*
 * Pairs a bitmap with its extras. It keeps both inside a Coil MemoryCache.Value and also in a and
 * b for direct reads.
 */
package imagecache;

import android.graphics.Bitmap;

import java.util.Map;

import coil.memory.MemoryCache;

/** coil.memory.MemoryCache.Value: a is the bitmap, b its extras. */
public class CachedBitmap {
    public final MemoryCache.Value value;
    public final Bitmap a;
    public final Map b;

    public CachedBitmap(Bitmap bitmap, Map extras) {
        this.value = new MemoryCache.Value(bitmap, extras);
        this.a = bitmap;
        this.b = extras;
    }
}
