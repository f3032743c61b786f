package o6

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * kotlinx.coroutines.flow.StateFlowImpl (a MutableStateFlow) as R8 named its members, around the
 * library's own: d is getValue, c compareAndSet, f updateState (a null expected state sets the value).
 */
public open class J_2(initialState: Any?) : MutableStateFlow<Any?> by MutableStateFlow(initialState) {
    public fun d(): Any? = value

    public fun c(expect: Any?, update: Any?): Boolean = compareAndSet(expect, update)

    public fun f(expectedState: Any?, newState: Any?): Boolean {
        if (expectedState == null) {
            value = newState
            return true
        }
        return compareAndSet(expectedState, newState)
    }
}
