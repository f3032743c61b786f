package app.events

import lorlavex.model.ActivityEvent
import zendesk.conversationkit.android.model.Conversation

/** Effect: an activity (a) in a conversation, with that conversation as it now stands. */
data class ActivityEventWithConversation(@JvmField val a: ActivityEvent, @JvmField val conversation: Conversation) : ConversationEvent()
