/*
 * Converts by enum name, so valueOf throws IllegalArgumentException if a compat constant has no
 * platform constant of the same name; the result is typed Any.
 */
package graphics

import android.graphics.BlendMode
import android.os.Build
import androidx.core.graphics.BlendModeCompat

/** core's BlendModeUtils (package-private there): the platform BlendMode of a BlendModeCompat, from API 29; null below. */
object BlendModeFactory {
    @JvmStatic
    fun toNativeBlendMode(mode: BlendModeCompat): Any? =
        if (Build.VERSION.SDK_INT >= 29) BlendMode.valueOf(mode.name) else null
}
