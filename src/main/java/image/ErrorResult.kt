/*
 * Builds Coil's ErrorResult from the wrapped request's inner request; the drawable may be null,
 * the throwable may not.
 */
package image

import android.graphics.drawable.Drawable

/** coil.request.ErrorResult: the failed request, its error drawable and the cause. */
class ErrorResult(drawable: Drawable?, request: ImageRequest, throwable: Throwable) {
    @JvmField
    val result = coil.request.ErrorResult(drawable, request.request, throwable)
}
