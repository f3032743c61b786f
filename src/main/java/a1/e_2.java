/*
 * An immutable triple stored for each strong-cache entry. c is the weight the cache reads, and all
 * three go to the weak cache when the entry leaves.
 */
package a1;

import android.graphics.Bitmap;

import java.util.Map;

/** coil.memory.RealStrongMemoryCache.InternalValue: a bitmap, b extras, c size in bytes. */
public final class e_2 {
    public final Bitmap a;
    public final Map b;
    public final int c;

    public e_2(Bitmap bitmap, Map extras, int size) {
        this.a = bitmap;
        this.b = extras;
        this.c = size;
    }
}
