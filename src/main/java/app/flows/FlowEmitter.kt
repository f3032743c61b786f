/*
 * Relays flag-edit maps through a shared flow with no replay, so only current collectors see an
 * edit. Sixteen buffered edits spare emit from waiting.
 */
package app.flows

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/** The flag edits a host makes (saveFlags), handed on to the proactive manager's observer in order. */
class FlowEmitter {
    private val edits = MutableSharedFlow<Map<String, Boolean?>>(extraBufferCapacity = 16)

    val flow: SharedFlow<Map<String, Boolean?>> get() = edits

    suspend fun emit(editsToSet: Map<String, Boolean?>) = edits.emit(editsToSet)
}
