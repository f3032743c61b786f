package checks

import zendesk.conversationkit.android.model.Conversation

/** Questions the screens ask about a conversation. */
object ConversationChecks {

    /** True when the user's own participant counts unread messages in the conversation. */
    @JvmStatic
    fun hasUnreadMessages(conversation: Conversation): Boolean = (conversation.myself?.c ?: 0) > 0
}
