/*
 * A launched task that looks the proactive message up through the manager's kit and emits its
 * status change when the lookup succeeds. Any kind other than 1 counts as replied to.
 */
package messaging.core

import app.conversation2.LaunchedTask
import app.proactive.ProactiveMessagingManager
import kotlin.coroutines.Continuation
import lorlavex.model.ProactiveMessageOpened
import lorlavex.model.ProactiveMessageRepliedTo
import lorlavex.state.ProactiveMessageStatusChanged
import lorlavex.state.Success

/**
 * Tells the kit what became of the proactive message [proactiveMessageId]: kind 1 it was opened
 * (its notification opened the screen), kind 2 it was replied to. The kit hands the status to its
 * listeners, the proactive event reporter among them.
 */
class ProactiveEventTask(
    private val proactiveMessageId: Int?,
    private val manager: ProactiveMessagingManager,
    private val kind: Int,
    completion: Continuation<*>?,
) : LaunchedTask() {
    override suspend fun run(receiver: Any?) {
        // A null id ends the task quietly, as does any result other than Success below, so a
        // failed lookup emits nothing.
        val id = proactiveMessageId ?: return
        val message = (manager.lorlaVex.getProactiveMessage(id) as? Success)?.value ?: return
        // Kind 1 wraps the message in ProactiveMessageOpened; kind 2, or likewise 0 or 3, gives
        // ProactiveMessageRepliedTo.
        manager.lorlaVex.emit(ProactiveMessageStatusChanged(if (kind == 1) ProactiveMessageOpened(message) else ProactiveMessageRepliedTo(message)))
    }
}
