/*
 * Static helpers: the accepted bitmap configs, chosen once at class load by API level, and a pixel
 * conversion of a dimension.
 */
package h1;

import android.graphics.Bitmap;
import android.os.Build;

import coil.size.Dimension;

/** coil.util helpers: a is VALID_TRANSFORMATION_CONFIGS, e is Dimension.toPx(scale). */
public final class g_2 {
    /**
     * RGBA_F16 exists only from API 26, so older devices get ARGB_8888 alone.
     */
    public static final Bitmap.Config[] a = Build.VERSION.SDK_INT >= 26
            ? new Bitmap.Config[] {Bitmap.Config.ARGB_8888, Bitmap.Config.RGBA_F16}
            : new Bitmap.Config[] {Bitmap.Config.ARGB_8888};

    private g_2() {}

    /** The pixel count, or for an undefined dimension the extreme that the scale (1 FILL, 2 FIT) calls for. */
    public static int e(Dimension dimension, int scale) {
        if (dimension instanceof Dimension.Pixels) {
            return ((Dimension.Pixels) dimension).px;
        }
        // Any scale other than 1, not only 2, yields MAX_VALUE.
        return scale == 1 ? Integer.MIN_VALUE : Integer.MAX_VALUE;
    }
}
