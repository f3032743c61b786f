/*
 * b captures the caller's continuation without interception and hands it to the library. The
 * library either finishes at once and returns the result, or returns COROUTINE_SUSPENDED and
 * resumes that continuation later.
 */
package p6

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * kotlinx.coroutines.flow.internal statics: a is the NULL marker that stands for a null value, b is
 * withContextUndispatched (runs block on value in context without dispatching).
 */
public object m_2 {
    @JvmField
    public val a: Any = FlowInternals.NULL

    @JvmStatic
    public suspend fun b(context: CoroutineContext, value: Any?, countOrElement: Any?, block: Function2<Any?, Any?, Any?>): Any? =
        suspendCoroutineUninterceptedOrReturn { continuation ->
            FlowInternals.withContextUndispatched(context, value, countOrElement, block, continuation)
        }
}
