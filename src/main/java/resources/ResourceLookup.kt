/*
 * Looks up a string by id in the context's resources; an unknown id throws
 * Resources.NotFoundException.
 */
package resources

import android.content.Context

/** A string resource of a context by id, as core's ContextCompat reads it. */
object ResourceLookup {
    @JvmStatic
    fun getString(context: Context, id: Int): String = context.resources.getString(id)
}
