package flow;

/** kotlinx.coroutines.flow.FlowCollector under another name (see o6.g_2). */
public interface ValueCollector extends kotlinx.coroutines.flow.FlowCollector<Object> {
}
