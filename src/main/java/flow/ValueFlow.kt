/*
 * The library's suspending collect turns a plain collector into a ValueCollector when needed, then
 * suspends and passes the raw continuation to the implementer's collect.
 */
package flow

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector

/**
 * kotlinx.coroutines.flow.Flow under another name: implementers write collect for a ValueCollector,
 * with the caller's continuation in hand; the library's collect reaches it.
 */
interface ValueFlow : kotlinx.coroutines.flow.Flow<Any?> {
    fun collect(collector: ValueCollector, continuation: Continuation<Any?>): Any?

    override suspend fun collect(collector: FlowCollector<Any?>) {
        // A ValueCollector is used as it is, with no wrapping layer.
        val valueCollector = collector as? ValueCollector ?: object : ValueCollector {
            override suspend fun emit(value: Any?) = collector.emit(value)
        }
        // This lets collect either return a result directly or return COROUTINE_SUSPENDED and
        // resume the continuation later.
        suspendCoroutineUninterceptedOrReturn<Any?> { collect(valueCollector, it) }
    }
}
