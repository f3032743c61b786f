/*
 * Shares h1.g_2.a's array itself, so a write to one shows in the other.
 */
package image

import android.graphics.Bitmap

/** coil.util: the bitmap configs that transformations accept. */
object Configs {
    @JvmField
    val validTransformationConfigs: Array<Bitmap.Config> = h1.g_2.a
}
