package checks

import app.model.ConversationState
import zendesk.conversationkit.android.model.Conversation

/** Questions the screens ask about a conversation. */
object ConversationChecks {

    /** True when the user's own participant counts unread messages in the conversation. */
    @JvmStatic
    fun hasUnreadMessages(conversation: Conversation): Boolean = (conversation.myself?.unreadCount ?: 0) > 0

    /** True while the conversation is open, so that typing in it is shown to the other side. */
    @JvmStatic
    fun shouldShowTypingIndicator(conversation: Conversation): Boolean = conversation.status == ConversationState.IDLE
}
