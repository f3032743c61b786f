/*
 * Rebuilds one conversation's row after a message arrives: it fetches the conversation on the IO
 * dispatcher, maps it together with the message and the cached unread count, merges it into the
 * cached rows through the repository, and then makes the resulting list the new cache. Any failure
 * returns the given state unchanged, but cancellation is rethrown.
 */
package app.conversations.state

import app.conversationslist.ConversationsListScreenState
import chat.items.ChatItem
import chat.items.ConversationItem
import lorlavex.state.Failure
import lorlavex.state.Success
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext
import zendesk.conversationkit.android.model.Message

class LoadConversationCoroutine(
    private val repository: ConversationRepository,
    private val conversationId: String,
    private val message: Message,
    private val isTyping: Boolean,
    private val isLastMessage: Boolean,
    private val state: ConversationsListScreenState
) {
    suspend fun load(): ConversationsListScreenState {
        return try {
            val affectedConversation = run {
                // A failed fetch returns from load itself with the state it was given, so nothing
                // below runs.
                when (
                    val it = withContext(repository.dispatcherIO) {
                        repository.lorlaVex.fetchConversationByIdSuspend(conversationId)
                    }
                ) {
                    is Success -> it.value
                    is Failure -> return state
                }
            }

            val formattedConversation: ChatItem =
                repository.mapper.map(affectedConversation).run {
                    // Unread count of the cached conversation, 0 when it isn't cached yet
                    val cachedConversation =
                        repository.conversationsListInMemoryCache.conversations[conversationId]
                    // The unread count carries over from the cached row; a conversation that is
                    // not cached yet starts at 0.
                    val unreadMsg =
                        if (cachedConversation == null) 0 else (cachedConversation as ConversationItem).unreadMessages
                    repository.mapper.addMessage(
                        this,
                        message,
                        affectedConversation.j,
                        isTyping,
                        unreadMsg
                    )
                }

            val cachedConversations = repository.conversationsListInMemoryCache.conversations.toMap().values
            // For the last message the unread count is cleared, so a cached count of 3 becomes 0.
            val updatedConversation = if (isLastMessage) {
                (formattedConversation as ConversationItem).copy(unreadMessages = 0)
            } else {
                formattedConversation
            }

            val newState = repository.upsertConversation(
                updatedConversation,
                state,
                cachedConversations
            )
            // The cache is replaced by the merged, sorted list, so later reads see the new row in
            // its new position.
            repository.replaceCachedConversations(newState.conversations)
            newState
        } catch (e: Exception) {
            // Rethrowing keeps coroutine cancellation from being treated as an ordinary failure.
            if (e is CancellationException) throw e
            e.message
            state
        }
    }
}
