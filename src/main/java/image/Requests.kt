/*
 * Two request helpers. One picks a drawable from an explicit drawable, a resource id or a
 * fallback. The other decides from the request's precision whether the decoded size may differ.
 */
package image

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import coil.size.Precision
import coil.target.ViewTarget as CoilViewTarget

/** coil.util Requests: getDrawableCompat and allowInexactSize. */
object Requests {
    /** The drawable if set, else the resource (0 meaning none), else the default. */
    @JvmStatic
    fun getDrawableCompat(request: ImageRequest, drawable: Drawable?, resId: Int?, default: Drawable?): Drawable? = when {
        // An explicit drawable wins even when a resource id is also given.
        drawable != null -> drawable
        resId != null && resId != 0 -> ContextCompat.getDrawable(request.context, resId)
        else -> default
    }

    /** Whether the decoded size may differ from the requested one. */
    @JvmStatic
    fun allowInexactSize(request: ImageRequest): Boolean = when (request.request.precision) {
        Precision.EXACT -> false
        Precision.INEXACT -> true
        // Automatic precision is inexact for a Coil ViewTarget, or when no size resolver was set
        // on the request.
        Precision.AUTOMATIC -> request.target is CoilViewTarget<*> || request.request.defined.sizeResolver == null
    }
}
