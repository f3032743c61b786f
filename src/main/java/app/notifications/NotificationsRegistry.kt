package app.notifications

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import zendesk.conversationkit.android.model.ProactiveMessage

/** The proactive messages to show as notifications, handed on to the proactive manager in order. */
class NotificationsRegistry {
    private val messages = MutableSharedFlow<ProactiveMessage>(extraBufferCapacity = 16)

    val requests: SharedFlow<ProactiveMessage> get() = messages

    fun show(message: ProactiveMessage) = messages.tryEmit(message)
}
