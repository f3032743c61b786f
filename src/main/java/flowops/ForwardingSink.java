/*
 * emit forwards each value and continuation to downstream unchanged. kind is stored but not read
 * here, so every kind behaves the same.
 */
package flowops;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** A kotlinx.coroutines.flow collector that R8 merged with others (the id picks the role): it hands each value on to downstream. */
public final class ForwardingSink implements flow.FlowSink {
    public final kotlinx.coroutines.flow.FlowCollector<Object> downstream;
    public final int kind;

    public ForwardingSink(kotlinx.coroutines.flow.FlowCollector<Object> downstream, int kind) {
        this.downstream = downstream;
        this.kind = kind;
    }

    @Override
    public Object emit(Object value, Continuation<? super Unit> continuation) {
        return downstream.emit(value, continuation);
    }
}
