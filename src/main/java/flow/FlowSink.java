/*
 * of returns its argument when it is already a FlowSink or null; otherwise it wraps the argument
 * in an anonymous FlowSink that forwards each emit.
 */
package flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * kotlinx.coroutines.flow.FlowCollector under another name (see o6.g_2). of() hands a collector
 * made by the library to the tree's code as a FlowSink.
 */
public interface FlowSink extends kotlinx.coroutines.flow.FlowCollector<Object> {
    @SuppressWarnings("unchecked")
    static FlowSink of(kotlinx.coroutines.flow.FlowCollector<?> collector) {
        // null comes back as null, so callers must handle a null result. An existing FlowSink is
        // returned as it is and is never wrapped twice.
        if (collector == null || collector instanceof FlowSink) {
            return (FlowSink) collector;
        }
        // The cast is unchecked, so a value the collector cannot take fails only when it is
        // emitted.
        kotlinx.coroutines.flow.FlowCollector<Object> downstream = (kotlinx.coroutines.flow.FlowCollector<Object>) collector;
        return new FlowSink() {
            @Override
            public Object emit(Object value, Continuation<? super Unit> continuation) {
                return downstream.emit(value, continuation);
            }
        };
    }
}
