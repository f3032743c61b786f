package app.events

import zendesk.conversationkit.android.model.Conversation

/** Effect: a conversation changed on this device. */
data class ConversationChangedEvent(@JvmField val conversation: Conversation) : ConversationEvent()
