/*
 * Enum-typed values become ints as ordinal plus one, which ties them to the order in which Coil
 * declares the constants.
 */
package image

import android.graphics.drawable.Drawable

/**
 * coil.request.ImageRequest with R8's unboxed enums: scale 1 FILL, 2 FIT; cache policies
 * 1 ENABLED, 2 READ_ONLY, 3 WRITE_ONLY, 4 DISABLED.
 */
class ImageRequest(@JvmField val request: coil.request.ImageRequest) {
    /**
     * Each getter reads through on every access, so values follow the wrapped request and nothing
     * is cached.
     */
    val context get() = request.context
    val defaults get() = request.defaults
    val target get() = request.target
    val transformations get() = request.transformations
    val bitmapConfig get() = request.bitmapConfig
    val allowHardware get() = request.allowHardware
    val allowRgb565 get() = request.allowRgb565
    val premultipliedAlpha get() = request.premultipliedAlpha
    val headers get() = request.headers
    val tags get() = request.tags
    val parameters get() = request.parameters
    val scale: Int get() = request.scale.ordinal + 1
    val memoryCachePolicy: Int get() = request.memoryCachePolicy.ordinal + 1
    val diskCachePolicy: Int get() = request.diskCachePolicy.ordinal + 1
    val networkCachePolicy: Int get() = request.networkCachePolicy.ordinal + 1
    val fallbackDrawable: Drawable? get() = request.fallback
    /**
     * The resource-id forms always return null; only the drawable forms are read.
     */
    val fallbackResId: Int? get() = null
    val errorDrawable: Drawable? get() = request.error
    val errorResId: Int? get() = null
}
