/*
 * Three status cases, each a data class around one ProactiveMessage. Two statuses are equal when
 * both the case and the message match.
 */
package lorlavex.model

import zendesk.conversationkit.android.model.ProactiveMessage

/** What happened to a proactive message, as reported in a ProactiveMessageStatusChanged event. */
abstract class ProactiveMessageStatus

data class ProactiveMessageSent(@JvmField val proactiveMessage: ProactiveMessage) : ProactiveMessageStatus()

data class ProactiveMessageOpened(@JvmField val proactiveMessage: ProactiveMessage) : ProactiveMessageStatus()

data class ProactiveMessageRepliedTo(@JvmField val proactiveMessage: ProactiveMessage) : ProactiveMessageStatus()
