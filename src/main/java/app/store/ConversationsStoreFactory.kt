/*
 * Each get returns what cacheProvider gives, so whether callers share one cache depends on that
 * provider and not on this factory.
 */
package app.store

import app.conversations.cache.ConversationsListInMemoryCache
import app.utils.UtilsModule
import javax.inject.Provider

/** The store of the list's conversations (R8 keeps its kind): the list's cache. */
class ConversationsStoreFactory(
    private val module: UtilsModule,
    private val contextProvider: Provider<out Any>,
    private val cacheProvider: Provider<ConversationsListInMemoryCache>,
    private val kind: Int,
) : Provider<ConversationsListInMemoryCache> {
    override fun get(): ConversationsListInMemoryCache = cacheProvider.get()
}
