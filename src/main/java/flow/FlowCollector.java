/*
 * The library-facing emit passes the value on unchanged and hands the continuation to S5.f_2.of
 * before calling the implementer's emit.
 */
package flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * kotlinx.coroutines.flow.FlowCollector under another name (see o6.g_2): implementers write emit
 * with the tree's continuation type; the library's emit reaches it.
 */
public interface FlowCollector extends kotlinx.coroutines.flow.FlowCollector<Object> {
    /**
     * Returns a result or the suspension marker.
     */
    Object emit(Object value, coroutines.Continuation continuation);

    @Override
    default Object emit(Object value, Continuation<? super Unit> continuation) {
        return emit(value, S5.f_2.of(continuation));
    }
}
