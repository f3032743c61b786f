package flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * kotlinx.coroutines.flow.Flow under another name: implementers write collect for a
 * ValueCollector; the library's collect reaches it.
 */
public interface ValueFlow extends Flow<Object> {
    Object collect(ValueCollector collector, Continuation<Object> continuation);

    @Override
    @SuppressWarnings("unchecked")
    default Object collect(kotlinx.coroutines.flow.FlowCollector<? super Object> collector, Continuation<? super Unit> continuation) {
        kotlinx.coroutines.flow.FlowCollector<Object> downstream = (kotlinx.coroutines.flow.FlowCollector<Object>) collector;
        ValueCollector valueCollector = collector instanceof ValueCollector ? (ValueCollector) collector : downstream::emit;
        return collect(valueCollector, (Continuation<Object>) continuation);
    }
}
