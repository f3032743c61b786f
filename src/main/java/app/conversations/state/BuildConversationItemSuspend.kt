/*
 * Maps one conversation to a list item, upserts it into the screen state against a snapshot of the
 * in-memory cache, and returns the result.
 */
package app.conversations.state

import app.conversationslist.ConversationsListScreenState
import zendesk.conversationkit.android.model.Conversation

class BuildConversationItemSuspend(
    private val repository: ConversationRepository,
    private val conversation: Conversation,
    private val state: ConversationsListScreenState,
) {
    suspend operator fun invoke(): ConversationsListScreenState {
        val item = repository.mapper.map(conversation)
        val newState = repository.upsertConversation(
            conversationItemToUpsert = item,
            state = state,
            conversationsList = repository.conversationsListInMemoryCache.conversations.toMap().values,
        )
        // Keeps the cache in step with the returned state so later upserts merge against it.
        repository.replaceCachedConversations(newState.conversations)
        return newState
    }
}
