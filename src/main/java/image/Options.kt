/*
 * Turns integer codes for scale and the three cache policies into Coil's enums, then builds a
 * coil.request.Options from them and the other arguments, which pass through unchanged. Callers
 * read the result from the options field.
 */
package image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.ColorSpace
import coil.request.CachePolicy
import coil.request.Parameters
import coil.request.Tags
import coil.size.Scale
import okhttp3.Headers

/**
 * coil.request.Options, built from R8's unboxed enums (scale 1 FILL, 2 FIT; cache policies
 * 1 ENABLED to 4 DISABLED).
 */
class Options(
    context: Context,
    config: Bitmap.Config,
    colorSpace: ColorSpace?,
    size: Size,
    scale: Int,
    allowInexactSize: Boolean,
    allowRgb565: Boolean,
    premultipliedAlpha: Boolean,
    diskCacheKey: String?,
    headers: Headers,
    tags: Tags,
    parameters: Parameters,
    memoryCachePolicy: Int,
    diskCachePolicy: Int,
    networkCachePolicy: Int,
) {
    /**
     * Each code is a one-based index into its enum's values: scale 2 picks Scale.values()[1]. A
     * code of 0, or one above the enum's size, throws ArrayIndexOutOfBoundsException.
     */
    @JvmField
    val options = coil.request.Options(
        context, config, colorSpace, size, Scale.values()[scale - 1], allowInexactSize, allowRgb565,
        premultipliedAlpha, diskCacheKey, headers, tags, parameters, CachePolicy.values()[memoryCachePolicy - 1],
        CachePolicy.values()[diskCachePolicy - 1], CachePolicy.values()[networkCachePolicy - 1],
    )
}
