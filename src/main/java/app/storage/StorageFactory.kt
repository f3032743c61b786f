/*
 * Returns exactly what the wrapped provider gives on each get, without caching or changing it.
 */
package app.storage

import javax.inject.Provider

/** The storage of the conversations list screen (kind 0: the storage under the list screen's name), from the SDK's storage provider. */
class StorageFactory(private val storageProvider: Provider<out Any>, private val kind: Int) : Provider<Any> {
    override fun get(): Any = storageProvider.get()
}
