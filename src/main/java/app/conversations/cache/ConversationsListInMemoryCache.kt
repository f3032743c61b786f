/*
 * The map is a LinkedHashMap, so iteration follows first insertion. In addAll, a repeated id
 * replaces the row but keeps its original position.
 */
package app.conversations.cache

import chat.items.ChatItem

/** The list screen's rows by conversation id, in the order they came; the repository keeps it in step with the list shown. */
class ConversationsListInMemoryCache {
    val conversations: MutableMap<String, ChatItem> = LinkedHashMap()

    fun addAll(items: List<ChatItem>) {
        for (item in items) conversations[item.id] = item
    }
}
