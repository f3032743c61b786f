/*
 * Bridges the library's FlowCollector: emit defaults to a. of returns a collector that already is
 * a g_2 unchanged, and otherwise wraps it so that a calls its emit.
 */
package o6

import kotlinx.coroutines.flow.FlowCollector

/**
 * kotlinx.coroutines.flow.FlowCollector as R8 named it: a is emit. of() hands a collector made by
 * the library to the tree's code as a g_2.
 */
public interface g_2<T> : FlowCollector<T> {
    public suspend fun a(value: T)

    override suspend fun emit(value: T): Unit = a(value)

    public companion object {
        @JvmStatic
        public fun <T> of(collector: FlowCollector<T>): g_2<T> =
            collector as? g_2<T> ?: object : g_2<T> {
                override suspend fun a(value: T) = collector.emit(value)
            }
    }
}
