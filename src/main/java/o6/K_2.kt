/*
 * Emits the value, then always throws p6.a_2 owned by the collector, so a never returns normally.
 */
package o6

/** kotlinx.coroutines.flow FlowKt__LimitKt: a is emitAbort, which emits the value and then aborts the flow. */
public object K_2 {
    @JvmStatic
    public suspend fun a(collector: g_2<Any?>, value: Any?) {
        collector.a(value)
        throw p6.a_2(collector)
    }
}
