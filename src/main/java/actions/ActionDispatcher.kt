/*
 * Picks the processor for the current access and suspends until it has processed the action. It
 * then wraps the effect in a DataRecord together with what EventCollector.mapEvents returns for
 * it. The record is applied to the repository before the effect is returned.
 */
package actions

import app.events.AccessResult
import app.events.ActionProcessor
import app.events.AppAccess
import app.events.ConversationAction
import app.events.ConversationEvent
import app.events.EventCollector
import app.events.ResolveContinuation
import app.events.UserAccessResult
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import records.DataRecord

/** The engine's step: an action, through the processor of the current access, to its effect. */
class ActionDispatcher(private val repository: lorlavex.state.ConversationRepository) {

    /**
     * Runs [action] on the processor of [access], has the kit take in what it produced and tell its
     * listeners, and returns the effect (null when the action had nothing to do).
     */
    suspend fun dispatch(action: ConversationAction, access: AccessResult): ConversationEvent? {
        // Any access other than AppAccess is cast to UserAccessResult, so an access of a third
        // kind throws ClassCastException.
        val processor: ActionProcessor = when (access) {
            is AppAccess -> access.appProcessor
            else -> (access as UserAccessResult).conversationRepository
        }
        // If process returns anything other than COROUTINE_SUSPENDED, that value is the result at
        // once. Otherwise the call waits until the wrapped continuation is resumed.
        val effect = suspendCoroutineUninterceptedOrReturn<Any?> { processor.process(action, ResolveContinuation(it)) }
        // A non-null effect that is not a ConversationEvent fails this cast, while null passes
        // through.
        val record = DataRecord(effect as ConversationEvent?, EventCollector.mapEvents(effect))
        // The record is applied before the return, so the repository has taken it in before the
        // caller sees the effect.
        repository.apply(record)
        return record.effect
    }
}
