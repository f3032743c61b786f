package events

/** The name the conversation screen gives the activity data it sends. */
typealias ConversationEventType = lorlavex.model.ActivityData
