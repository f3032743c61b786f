/*
 * The default collect adapts both arguments before calling the two-argument form: FlowSink.of
 * wraps the collector and S5.f_2.of takes the continuation.
 */
package flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * kotlinx.coroutines.flow.Flow under another name (see flow.ValueFlow): implementers write collect
 * for a FlowSink; the library's collect reaches it.
 */
public interface DataFlow extends Flow<Object> {
    /**
     * Implementers return a result or the suspension marker, as the library's suspending collect
     * expects.
     */
    Object collect(FlowSink downstream, coroutines.ContinuationHandle continuation);

    @Override
    default Object collect(kotlinx.coroutines.flow.FlowCollector<? super Object> collector, Continuation<? super Unit> continuation) {
        return collect(FlowSink.of(collector), S5.f_2.of(continuation));
    }
}
