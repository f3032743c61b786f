/*
 * HARDWARE exists only from API 26, so the version check comes first, and below that level the
 * answer is false.
 */
package image

import android.graphics.Bitmap
import android.os.Build

/** coil.util Bitmaps: isHardware. */
object Bitmaps {
    @JvmStatic
    fun isHardware(config: Bitmap.Config?): Boolean = Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.HARDWARE
}
