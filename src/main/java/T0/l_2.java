/*
 * One Paint instance, built once with dithering and bitmap filtering turned on, is shared by every
 * caller, so any setting changed on it is seen by all.
 */
package T0;

import android.graphics.Paint;

/** Coil's ExifUtils: a is the filtering paint used to redraw a rotated or mirrored bitmap. */
public final class l_2 {
    public static final Paint a = new Paint(Paint.DITHER_FLAG | Paint.FILTER_BITMAP_FLAG);

    private l_2() {}
}
