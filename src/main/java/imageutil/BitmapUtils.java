/*
 * Measures how many bytes a bitmap takes, reading the system's count when it can and estimating
 * otherwise.
 */
package imageutil;

import android.graphics.Bitmap;

/** coil.util Bitmaps: allocationByteCountCompat. */
public final class BitmapUtils {
    private BitmapUtils() {}

    /** The bytes the bitmap holds; a recycled bitmap's count can no longer be read, so an estimate from its size. */
    public static int allocationByteCount(Bitmap bitmap) {
        if (!bitmap.isRecycled()) {
            // A failing read is swallowed and falls through to the estimate.
            try {
                return bitmap.getAllocationByteCount();
            } catch (Exception ignored) {
            }
        }
        // Any other config, including HARDWARE or a null config, counts as 4 bytes. For example, a
        // 100 by 50 RGB_565 bitmap gives 100 × 50 × 2 = 10000.
        int bytesPerPixel = bitmap.getConfig() == Bitmap.Config.ALPHA_8 ? 1
                : bitmap.getConfig() == Bitmap.Config.RGB_565 || bitmap.getConfig() == Bitmap.Config.ARGB_4444 ? 2
                : bitmap.getConfig() == Bitmap.Config.RGBA_F16 ? 8 : 4;
        return bitmap.getWidth() * bitmap.getHeight() * bytesPerPixel;
    }
}
