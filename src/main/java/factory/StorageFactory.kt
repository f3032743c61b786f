/*
 * Opens a named SharedPreferences file and wraps it in Storage; Android gives back the same file
 * for the same name on every call.
 */
package factory

import android.content.Context
import app.storage.Storage
import store.StorageType

object StorageFactory {
    /** The storage file [name] of this app, private to it, written as [storageType] says. */
    @JvmStatic
    fun open(name: String, context: Context, storageType: StorageType): Storage =
        Storage(context.getSharedPreferences(name, Context.MODE_PRIVATE), storageType)
}
