package o6

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow

/** kotlinx.coroutines.flow.ReadonlyStateFlow as R8 named it: the read-only view of the flow f. */
public class F_2(@JvmField public val f: J_2, @JvmField public val g: Job?) : StateFlow<Any?> by f {
    /** getValue under its R8 name. */
    public fun d(): Any? = f.d()
}
