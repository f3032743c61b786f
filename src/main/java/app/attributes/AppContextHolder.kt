/*
 * Holds no context despite its name. resolveAttribute forwards the caller's context and attribute
 * unchanged to MaterialAttributes.resolve.
 */
package app.attributes

import android.content.Context
import android.util.TypedValue
import com.google.android.material.resources.MaterialAttributes

/** material's MaterialAttributes: the theme's value of an attribute, or null when it has none. */
object AppContextHolder {
    @JvmStatic
    fun resolveAttribute(context: Context, attribute: Int): TypedValue? = MaterialAttributes.resolve(context, attribute)
}
