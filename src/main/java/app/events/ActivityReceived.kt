package app.events

import lorlavex.model.ActivityEvent

/** Action: the realtime channel told of an activity (typing, a read) in a conversation. */
data class ActivityReceived(@JvmField val activityEvent: ActivityEvent) : ConversationAction()
