package app.messages

import lorlavex.model.ProactiveMessageStatus
import zendesk.conversationkit.android.model.ProactiveMessage

/** A proactive message whose campaign still has content to show. */
data class ActiveMessage(@JvmField val proactiveMessage: ProactiveMessage) : ProactiveMessageStatus()

/** A proactive message whose campaign has no content any more. */
data class InactiveMessage(@JvmField val proactiveMessage: ProactiveMessage) : ProactiveMessageStatus()
