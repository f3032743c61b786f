/*
 * Re-exports two kotlinx.coroutines.flow.internal members as package statics, so Kotlin code in p6
 * can reach them. NULL is read once, at class load. withContextUndispatched only forwards and
 * returns whatever the library returns, COROUTINE_SUSPENDED included.
 */
package p6;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.internal.ChannelFlowKt;
import kotlinx.coroutines.flow.internal.NullSurrogateKt;

/** The kotlinx.coroutines.flow.internal members that p6.m_2 hands on to (internal to Kotlin callers). */
final class FlowInternals {
    static final Object NULL = NullSurrogateKt.NULL;

    private FlowInternals() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    static Object withContextUndispatched(CoroutineContext context, Object value, Object countOrElement, Function2 block, Continuation continuation) {
        return ChannelFlowKt.withContextUndispatched(context, value, countOrElement, block, continuation);
    }
}
