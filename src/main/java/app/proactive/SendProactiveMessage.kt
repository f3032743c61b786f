/*
 * Looks up a proactive message by id and announces its status through lorlaVex. A null id only
 * clears every stored notification, and a failed lookup does nothing beyond reading the log level.
 */
package app.proactive

import logging.ConversationLogTag
import app.messages.ActiveMessage
import app.messages.InactiveMessage
import lorlavex.state.Failure
import lorlavex.state.ProactiveMessageStatusChanged
import lorlavex.state.Success
import zendesk.conversationkit.android.model.ProactiveMessage

internal suspend fun ProactiveMessagingManager.sendProactiveMessage(
    messageId: Int?,
    status: ProactiveMessageStatus,
) {
    if (messageId == null) { clearNotifications(exceptId = null); return }

    // The lookup suspends, and status is checked only once it returns Success.
    val conversationResult = lorlaVex.getProactiveMessage(messageId)

    when (conversationResult) {

        is Failure -> {
            ConversationLogTag.level
        }

        is Success -> {
            val message: ProactiveMessage = conversationResult.value

            when (status) {
                ProactiveMessageStatus.LIVE_CONTENT -> {
                    val enumStatus = ProactiveMessageStatusChanged(
                        ActiveMessage(message)
                    )
                    // Other notifications are cleared before the active status is emitted, so this
                    // message's own notification stays stored.
                    clearNotifications(exceptId = messageId)
                    lorlaVex.emit(enumStatus)
                }
                ProactiveMessageStatus.NO_CONTENT -> {
                    val enumStatus = ProactiveMessageStatusChanged(
                        InactiveMessage(message)
                    )
                    // Do not clear notifications when no content
                    lorlaVex.emit(enumStatus)
                }
            }
        }
    }
}
