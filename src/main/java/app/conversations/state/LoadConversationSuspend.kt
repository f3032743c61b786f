/*
 * Fetches one conversation by id on the repository's IO dispatcher, marks it read, upserts it into
 * state and cache, and returns the input state on any failure.
 */
package app.conversations.state

import app.conversationslist.ConversationsListScreenState
import chat.items.ConversationItem
import lorlavex.state.Failure
import lorlavex.state.Success
import kotlinx.coroutines.withContext

class LoadConversationSuspend(
    private val state: ConversationsListScreenState,
    private val repository: ConversationRepository,
    private val conversationId: String,
) {
    suspend operator fun invoke(): ConversationsListScreenState {
        try {
            // Only the fetch runs on dispatcherIO; mapping and upserting resume on the caller's
            // context.
            val conversationState = withContext(repository.dispatcherIO) {
                FetchConversationByIdSuspend(repository, conversationId).invoke()
            }
            return when (conversationState) {
                is Success -> {
                    val conversation = conversationState.value
                    val item = repository.mapper.map(conversation) as ConversationItem

                    // Zeroes the unread count, so the upserted item carries no unread messages
                    // whatever the fetched count was.
                    val updatedItem = item.copy(
                        unreadMessages = 0,
                    )

                    val newState =
                        repository.upsertConversation(
                            conversationItemToUpsert = updatedItem,
                            state = state,
                            conversationsList = repository.conversationsListInMemoryCache.conversations.toMap().values,
                        )
                    repository.replaceCachedConversations(newState.conversations)

                    newState
                }

                is Failure -> {
                    // A Failure result leaves both the state and the cache unchanged.
                    state
                }
            }
        } catch (ex: Exception) {
            // Any exception, including a failed cast to ConversationItem, also returns the input
            // state.
            return state
        }
    }
}
