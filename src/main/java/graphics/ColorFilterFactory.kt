/*
 * BlendModeColorFilter needs API 29, where BlendModeFactory gives a non-null mode; a mode that is
 * not a BlendMode fails the cast.
 */
package graphics

import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.ColorFilter

/** core's BlendModeColorFilterCompat.Api29Impl: a colour filter of a colour and a platform BlendMode. */
object ColorFilterFactory {
    @JvmStatic
    fun create(color: Int, mode: Any): ColorFilter = BlendModeColorFilter(color, mode as BlendMode)
}
