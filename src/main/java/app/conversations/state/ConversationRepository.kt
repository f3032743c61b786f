package app.conversations.state

import app.conversations.cache.ConversationsListInMemoryCache
import app.coordinator.ViewComparator
import app.conversationslist.ConversationsListScreenState
import app.conversationslist.ConversationListPaginationStatus
import app.conversationslist.ConversationsListState
import app.conversationslist.copy
import chat.items.ChatItem
import chat.items.ConversationItem
import chat.items.LoadMoreRetry
import lorlavex.state.LorlaVexApi
import lorlavex.state.Failure
import lorlavex.state.Success
import kotlinx.coroutines.withContext
import zendesk.conversationkit.android.model.Conversation
import zendesk.conversationkit.android.model.Message
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Repository that does the job related to the conversations repository
 * and mapping.
 */
class ConversationRepository(
    val lorlaVex: LorlaVexApi,
    val dispatcherIO: CoroutineDispatcher,
    val dispatcherComputation: CoroutineDispatcher,
    val mapper: ConversationItemMapper,
    val conversationsListInMemoryCache: ConversationsListInMemoryCache
) {
    /**
     * Replaces the item with a matching id in place, or appends it when no id matches, then sorts.
     * Every other item is passed through mapper.mapItem again. With A, B and an upsert of B', the
     * result holds mapItem(A) and B'.
     */
    fun upsertConversation(
        conversationItemToUpsert: ChatItem,
        state: ConversationsListScreenState,
        conversationsList: Collection<ChatItem>
    ): ConversationsListScreenState {
        var triggerOtherAnimation = false
        val list = mutableListOf<ChatItem>()
        for (item in conversationsList) {
            if (item.id == conversationItemToUpsert.id) {
                list.add(conversationItemToUpsert)
                triggerOtherAnimation = true
            } else {
                list.add(mapper.mapItem(item))
            }
        }
        if (!triggerOtherAnimation) {
            list.add(conversationItemToUpsert)
        }
        // Newest first (ViewComparator 6); a row with no time, such as the load-more row, goes last.
        if (list.size > 1) list.sortWith(ViewComparator(6))
        return state.copy(conversations = list.toList())
    }

    /**
     * Removes all [LoadMoreRetry] placeholders from the list
     */
    private fun removePlaceholders(list: List<ChatItem>): List<ChatItem> {
        return list.filter { item ->
            item.id != ChatItem.instanceId
        }
    }

    /**
     * Updates conversation list with new message.
     *
     * @param conversationId Conversation Id for processing the record
     * @param message Message that will be added to specified [conversationId]
     * @param state Current screen state
     * @param isTyping Passed to the mapper together with the message
     * @param isLastMessage If true, the number of unread messages is reset to 0.
     *
     * @return updated state
     */
    suspend fun sendMessage(
        conversationId: String,
        message: Message,
        state: ConversationsListScreenState,
        isTyping: Boolean = false,
        isLastMessage: Boolean = false
    ): ConversationsListScreenState =
        LoadConversationCoroutine(
            this,
            conversationId,
            message,
            isTyping,
            isLastMessage,
            state
        ).run { withContext(dispatcherComputation) { load() } }

    /**
     * Sets the create-conversation status of the current screen state
     */
    fun withLoadStatus(
        loadMore: Boolean = false,
        loading: Boolean = false,
        state: ConversationsListScreenState,
    ): ConversationsListScreenState {
        // loadMore wins over loading, so both true gives LOAD_MORE_FAILED.
        val loadMoreStatus = when {
            loadMore -> LoadMoreStatus.LOAD_MORE_FAILED
            loading -> LoadMoreStatus.LOADING
            else -> LoadMoreStatus.SUCCESS
        }

        return state.copy(createConversationState = loadMoreStatus)
    }

    /**
     * Adds a [LoadMoreRetry] placeholder to the conversations list, unless it's already there or the status is loading.
     */
    fun addLoadMoreItem(loadMoreStatus: Int, conversations: List<ChatItem>): MutableList<ChatItem> {
        val mutableList = conversations.toMutableList()

        val loadMoreItem = LoadMoreRetry(ChatItem.instanceId, loadMoreStatus, mapper.context.getString(R.string.zac_convo_list_load_more))
        // If a placeholder is already present, the copy is returned unchanged, so repeated calls
        // add at most one.
        conversations.map { it.id }.let {
            if (loadMoreItem.loadMoreId in it) return mutableList
        }

        // No placeholder is added while loading.
        if (loadMoreStatus != LoadMoreStatus.LOADING) {
            mutableList.add(loadMoreItem)
        }
        return mutableList
    }

    /**
     * Maps the conversations on [dispatcherComputation], adds them to the cache and sets the conversation
     * list state.
     */
    suspend fun refreshConversations(
        state: ConversationsListScreenState,
        conversationsListState: ConversationsListState,
        conversationList: List<Conversation>,
        hasMore: Boolean
    ): ConversationsListScreenState {
        // Mapping should be done on a [dispatcherComputation]
        val mergedList = withContext(dispatcherComputation) {
            conversationList.map { mapper.map(it) }
        }
        // An empty mapped list leaves conversations, cache and shouldLoadMore as they were; only
        // the list state changes.
        return if (mergedList.isNotEmpty()) {
            // Items are to be persisted
            conversationsListInMemoryCache.addAll(mergedList)

            state.copy(
                conversations = mergedList,
                conversationsListState = conversationsListState,
                shouldLoadMore = hasMore
            )
        } else {
            // Return state with [conversationsListState] that was configured.
            state.copy(conversationsListState = conversationsListState)
        }
    }

    /**
     * Maps a list of [Conversation] and merges it into a [ConversationsListScreenState]
     */
    suspend fun mergeConversations(
        conversationsList: List<Conversation>,
        state: ConversationsListScreenState,
        hasMore: Boolean
    ): ConversationsListScreenState {
        // Mapping should be done on a [dispatcherComputation]
        withContext(dispatcherComputation) {
            // The merged list only feeds the cache. The returned conversations and offset are read
            // back from the cache, so cached entries missing from state.conversations also appear.
            conversationsList.map { mapper.map(it) }
        }.let {
            // Merges them with the current conversations
            state.conversations.plus(it)
        }.let {
            // Removes Load more retry from the list
            removePlaceholders(it)
        }.also { cache ->
            conversationsListInMemoryCache.addAll(cache)
        }
        val cachedConversations = conversationsListInMemoryCache.conversations
        return state.copy(
            conversations = cachedConversations.toMap().values.toList(),
            shouldLoadMore = hasMore,
            currentPaginationOffset = cachedConversations.toMap().size
        )
    }

    /**
     * Loads a page of conversations, maps it and merges it into the cached conversations list
     */
    suspend fun loadConversationsPage(state: ConversationsListScreenState, isReLogin: Boolean, offset: Int): ConversationsListScreenState {
        return try {
            val conversationsPage =
                when (val result = withContext(dispatcherIO) { lorlaVex.fetchPageSuspend(offset) }) {
                    is Success -> result.value
                    is Failure -> if (isReLogin) {
                        // A failure during re-login marks the list as failed; otherwise the state
                        // comes back unchanged.
                        return state.copy(
                            conversationsListState = ConversationsListState.FAILED_CONVERSATIONS
                        )
                    } else return state
                }

            val mappedItems = withContext(dispatcherComputation) {
                MapConversationsCoroutine(conversationsPage.a, this@ConversationRepository).map()
            }
            // Existing items plus the new page, without placeholders, replace the whole cache; the
            // returned list is then rebuilt from the cache, newest first.
            state.conversations.plus(mappedItems)
                .let { removePlaceholders(it) }
                .also { replaceCachedConversations(it) }

            val newList = conversationsListInMemoryCache.conversations.toMap().values
                .sortedWith(ViewComparator(6))

            // The offset is the cached count after the merge, so two pages of 10 distinct
            // conversations give 20.
            state.copy(
                conversations = newList,
                conversationsListState = ConversationsListState.SUCCESS,
                shouldLoadMore = conversationsPage.b,
                currentPaginationOffset = conversationsListInMemoryCache.conversations.toMap().values.size
            )
        } catch (ex: Exception) {
            // Any exception thrown during fetch, mapping or caching marks the list as failed
            // instead of propagating.
            state.copy(conversationsListState = ConversationsListState.FAILED_CONVERSATIONS)
        }
    }

    /**
     * Clear comes before add, so cached entries absent from list are dropped.
     */
    fun replaceCachedConversations(list: List<ChatItem>) {
        conversationsListInMemoryCache.conversations.clear()
        conversationsListInMemoryCache.addAll(list)
    }

    /** The user's first page of conversations. */
    suspend fun fetchConversations() = FetchConversationsSuspend(this)()

    /** A conversation that was added, as a row of the list. */
    suspend fun handleConversationEvent(conversation: Conversation, state: ConversationsListScreenState) =
        BuildConversationItemSuspend(this, conversation, state)()

    /** A conversation the user has read: its row again, with no unread messages. */
    suspend fun conversationRead(conversationId: String, state: ConversationsListScreenState) =
        LoadConversationSuspend(state, this, conversationId)()

    fun removeConversation(conversationId: String, state: ConversationsListScreenState): ConversationsListScreenState {
        conversationsListInMemoryCache.conversations.remove(conversationId)
        return state.copy(conversations = state.conversations.filter { it.id != conversationId })
    }

    /**
     * The next page, from the number of conversations held. When it fails the state comes back
     * the same, and the list then ends with the load-more row in its failed (retry) status.
     */
    suspend fun loadMoreConversations(state: ConversationsListScreenState): ConversationsListScreenState {
        val next = loadConversationsPage(state, false, conversationsListInMemoryCache.conversations.size)
        if (next !== state) return next
        val failed = ConversationListPaginationStatus.FAILED
        return state.copy(conversations = addLoadMoreItem(failed, state.conversations), loadMoreStatus = failed)
    }

    /** The first page again (the realtime connection came back, or a retry), merged into the list. */
    suspend fun reloadConversations(state: ConversationsListScreenState): ConversationsListScreenState =
        when (val result = fetchConversations()) {
            is Success -> mergeConversations(result.value.conversations, state.copy(conversationsListState = ConversationsListState.SUCCESS), result.value.hasMore)
            is Failure -> state.copy(conversationsListState = ConversationsListState.FAILED_CONVERSATIONS)
        }
}

/** A row's copy with another unread count, as the repository's Kotlin calls it (the Java class has the masked copy). */
fun ConversationItem.copy(unreadMessages: Int): ConversationItem =
    ConversationItem.copy(this, null, null, null, null, null, unreadMessages, 62)
