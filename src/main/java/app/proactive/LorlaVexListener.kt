package app.proactive

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import lorlavex.state.ConversationEvent
import lorlavex.state.EventListener

/** The proactive manager's listener on the kit (added by startListening): it hands the kit's events on to the manager's observers. */
class LorlaVexListener : EventListener {
    private val received = MutableSharedFlow<ConversationEvent>(extraBufferCapacity = 64)

    val events: SharedFlow<ConversationEvent> get() = received

    override fun onEvent(event: ConversationEvent) {
        received.tryEmit(event)
    }
}
