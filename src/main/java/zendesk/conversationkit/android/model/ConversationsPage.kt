/*
 * Holds one page of the user's conversations and repeats both properties in single-letter fields
 * that are filled at construction.
 */
package zendesk.conversationkit.android.model

/** A page of the user's conversations: the conversations (a) and whether more follow (b). */
data class ConversationsPage(
    val conversations: List<Conversation>,
    val hasMore: Boolean,
) {
    /**
     * These are filled from the constructor, so a copy recomputes both. As body fields they stay
     * out of equals and hashCode.
     */
    @JvmField val a: List<Conversation> = conversations
    @JvmField val b: Boolean = hasMore
}
