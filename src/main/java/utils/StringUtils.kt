/*
 * A stateless object whose single call opens named storage of the given type by forwarding to
 * StorageFactory.open.
 */
package utils

import android.content.Context
import app.storage.Storage
import factory.StorageFactory
import store.StorageType

/** The namespaced storage factory under the name MessagingStoreProvider uses. */
object StringUtils {
    @JvmStatic
    fun create(name: String, context: Context, storageType: StorageType): Storage =
        StorageFactory.open(name, context, storageType)
}
