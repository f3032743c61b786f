/*
 * Each call to get returns a new, empty cache, so two calls never share rows. Code that needs one
 * shared cache must keep a single instance.
 */
package app.cache

import app.conversations.cache.ConversationsListInMemoryCache
import app.storage.StorageFactory
import app.utils.UtilsModule
import javax.inject.Provider

/** The list's cache of its rows. It is kept in memory; the screen's storage is not written. */
class ConversationsCacheFactory(private val module: UtilsModule, private val storageFactory: StorageFactory) : Provider<ConversationsListInMemoryCache> {
    override fun get() = ConversationsListInMemoryCache()
}
