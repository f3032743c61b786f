package app.events

import zendesk.conversationkit.android.model.Conversation
import zendesk.conversationkit.android.model.Message

/** Effect: a message (a) arrived in the conversation b, which now stands as conversation. */
data class ConversationUpdateEvent(
    @JvmField val a: Message,
    @JvmField val b: String,
    @JvmField val conversation: Conversation,
) : ConversationEvent()
