/*
 * Maps each conversation to a chat item with the repository's mapper, then stable-sorts them with
 * ViewComparator(6), keeping input order among ties.
 */
package app.conversations.state

import app.coordinator.ViewComparator
import chat.items.ChatItem
import zendesk.conversationkit.android.model.Conversation

class MapConversationsSuspend(
    private val conversations: List<Conversation>,
    private val sourceRepository: ConversationRepository,
) {
    suspend operator fun invoke(): List<ChatItem> {
        val items = conversations.map { sourceRepository.mapper.map(it) }
        return items.sortedWith(ViewComparator(6))
    }
}
