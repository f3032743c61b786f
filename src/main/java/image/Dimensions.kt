/*
 * Exposes Coil's Undefined singleton as a Java-visible static field.
 */
package image

import coil.size.Dimension

/** coil.size.Dimension: undefined is Dimension.Undefined. */
object Dimensions {
    @JvmField
    val undefined: Dimension = Dimension.Undefined
}
