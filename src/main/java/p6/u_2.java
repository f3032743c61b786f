/*
 * Function object of arity two. k takes the value and the continuation and returns emit's result
 * directly, so a suspension in the downstream collector passes through as COROUTINE_SUSPENDED.
 */
package p6;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The emit function reference of kotlinx's UndispatchedContextCollector ({ downstream.emit(it) }),
 * called as a suspend function of the value: k emits the value into the downstream collector.
 */
public final class u_2 extends b6.i_2 implements a6.p_2 {
    public final FlowCollector<Object> f;

    public u_2(FlowCollector<Object> downstream, Continuation<?> completion) {
        super(2);
        this.f = downstream;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object k(Object value, Object continuation) {
        return f.emit(value, (Continuation<kotlin.Unit>) continuation);
    }
}
