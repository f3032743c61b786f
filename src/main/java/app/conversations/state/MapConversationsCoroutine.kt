/*
 * Maps each conversation to a list row with the repository's mapper, keeping their order.
 */
package app.conversations.state

import chat.items.ChatItem
import zendesk.conversationkit.android.model.Conversation

class MapConversationsCoroutine(
    private val conversations: List<Conversation>,
    private val repository: ConversationRepository
) {
    suspend fun map(): List<ChatItem> {
        return conversations.map { repository.mapper.map(it) }
    }
}
