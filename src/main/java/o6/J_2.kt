/*
 * Delegates every member to the wrapped MutableStateFlow, so writes through J_2 or through the
 * flow itself land in the same state.
 */
package o6

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * kotlinx.coroutines.flow.StateFlowImpl (a MutableStateFlow) as R8 named its members, around the
 * library's own: d is getValue, c compareAndSet, f updateState (a null expected state sets the value).
 * Made from a flow, it is that flow under these names.
 */
@Suppress("UNCHECKED_CAST")
public open class J_2(flow: MutableStateFlow<*>) : MutableStateFlow<Any?> by (flow as MutableStateFlow<Any?>) {
    public constructor(initialState: Any?) : this(MutableStateFlow(initialState))

    public fun d(): Any? = value

    public fun c(expect: Any?, update: Any?): Boolean = compareAndSet(expect, update)

    public fun f(expectedState: Any?, newState: Any?): Boolean {
        // For example, with value 1, f(2, 3) returns false and keeps 1, while f(null, 3) sets 3
        // and always returns true.
        if (expectedState == null) {
            value = newState
            return true
        }
        return compareAndSet(expectedState, newState)
    }
}
