/*
 * Two static helpers. c orders two nullable Comparables, and d turns a drawable into a bitmap for
 * the requested size.
 */
package G6;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import coil.size.Scale;
import coil.util.DrawableUtils;

import kotlin.comparisons.ComparisonsKt;

/**
 * Static helpers R8 merged into one holder: c is kotlin's compareValues (nulls first); d is Coil's
 * DrawableUtils.convertToBitmap, the scale unboxed as in c1.m_2 (1 FILL, 2 FIT).
 */
public class l_2 {
    protected l_2() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static int c(Comparable a, Comparable b) {
        // c(null, x) is negative, c(null, null) is zero, and two non-null values use compareTo.
        return ComparisonsKt.compareValues(a, b);
    }

    public static Bitmap d(Drawable drawable, Bitmap.Config config, d1.f_2 size, int scale, boolean allowInexactSize) {
        // scale is 1-based: 1 picks Scale.values()[0] and 2 picks values()[1], while 0 gives index
        // -1 and throws ArrayIndexOutOfBoundsException.
        return DrawableUtils.INSTANCE.convertToBitmap(drawable, config, size.size, Scale.values()[scale - 1], allowInexactSize);
    }
}
