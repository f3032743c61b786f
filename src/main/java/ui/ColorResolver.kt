/*
 * Turns a colour resource id into its colour value through ContextCompat, on every API level.
 */
package ui

import android.content.Context
import androidx.core.content.ContextCompat

/** A colour resource's value in a context. */
object ColorResolver {
    @JvmStatic
    fun resolve(context: Context, colorRes: Int): Int = ContextCompat.getColor(context, colorRes)
}
