/*
 * Returns whatever storeProvider gives. It shares one store when that provider does, and otherwise
 * gets a new one on each call, as ConversationsCacheFactory does.
 */
package app.conversation

import app.conversations.cache.ConversationsListInMemoryCache
import app.utils.UtilsModule
import javax.inject.Provider

/** The storage the list's repository keeps its rows in (R8 keeps its kind): the list's store. */
class ConversationsStorageFactory(
    private val module: UtilsModule,
    private val storeProvider: Provider<ConversationsListInMemoryCache>,
    private val kind: Int,
) : Provider<ConversationsListInMemoryCache> {
    override fun get(): ConversationsListInMemoryCache = storeProvider.get()
}
