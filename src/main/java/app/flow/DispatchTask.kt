/*
 * Routes each value a flow emits to one target object, and kind picks both how target is cast and
 * what is done with the value. The value may go to a Consumer, be queued as a ConversationLambda
 * on a provider, be sent as a status update to a StatusChannel, trigger a ConnectionGate refresh,
 * be sent into a producer channel, drive a scan of a registry's listeners, or be stored in a
 * ResultHolder. The casts are unchecked, so pairing a kind with the wrong target or value type
 * throws ClassCastException on the first emit.
 */
package app.flow

import app.channels.StatusChannel
import chat.items.EnumChecks
import app.conversation.render.ConversationLambda
import app.conversation.render.LazyProvider
import app.conversation2.ConversationViewState
import app.events.NetworkConnectionStatusUpdate
import app.gate.ConnectedState
import app.gate.ConnectionGate
import app.logging.ConversationLogTag
import app.registry.CustomFieldsRegistry
import app.results.ResultHolder
import app.results.ResultValue
import lorlavex.state.ConnectionStatus
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector
import p6.m_2
import androidx.core.util.Consumer

/** Flow collector that hands each value to [target] in the way selected by [kind]. */
class DispatchTask(
    val kind: Int,
    val target: Any
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            TARGET_VALUE_SINK -> (target as Consumer<Any?>).accept(value)

            TARGET_CONVERSATION_SINK -> run {
                val state = value as ConversationViewState
                val c = target as LazyProvider
                // The state is not applied here; it is wrapped with the provider in a
                // ConversationLambda of kind 1 and run later from the event queue.
                c.eventQueue.post(ConversationLambda(1, c, state))
            }

            TARGET_NETWORK_PUBLISHER -> (target as StatusChannel).send(
                NetworkConnectionStatusUpdate(value as ConnectionStatus)
            )

            TARGET_RETRY_GATE -> run {
                val gate = target as ConnectionGate
                // The emitted value is ignored; a gate already in ConnectedState is left alone,
                // and any other state forces refresh(true).
                if (gate.state.current() !is ConnectedState) {
                    gate.refresh(true)
                }
            }

            // A null value is sent as m_2.a, since the channel takes only non-null elements.
            TARGET_NONNULL_EMIT -> (target as ProducerScope<Any>).channel.send(value ?: m_2.a)

            TARGET_EVENT_FLOW -> {
                val enabled = value as Boolean
                val collectorSink = target as CustomFieldsRegistry
                ConversationLogTag.level
                val listeners = collectorSink.listeners
                // Only null keys and entries pass the casts below
                for (key in listeners.keys) {
                    if (key != null) throw ClassCastException()
                    val entries = listeners[null] as List<*>? ?: continue
                    val entryIterator = entries.iterator()
                    if (enabled) {
                        if (entryIterator.hasNext()) throw EnumChecks.castError(entryIterator)
                    } else {
                        if (!entryIterator.hasNext()) continue
                        if (entryIterator.next() == null) {
                            collectorSink.clock().toLong()
                            throw NullPointerException()
                        }
                        throw ClassCastException()
                    }
                }
            }

            else -> (target as ResultHolder).latest.set(value as ResultValue)
        }
    }

    companion object {
        const val TARGET_VALUE_SINK = 0
        const val TARGET_CONVERSATION_SINK = 1
        const val TARGET_RETRY_GATE = 2
        const val TARGET_EVENT_FLOW = 3
        const val TARGET_NONNULL_EMIT = 4
        const val TARGET_NETWORK_PUBLISHER = 5
        /**
         * Kind 6 has no branch of its own and, like any unlisted kind, falls to the last branch,
         * which stores the value in the ResultHolder.
         */
        const val TARGET_RETURN = 6
    }
}
