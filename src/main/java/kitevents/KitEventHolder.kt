/*
 * Holds a replay-free shared flow of kit events; 64 extra slots let tryEmit buffer ahead of slow
 * collectors.
 */
package kitevents

import kotlinx.coroutines.flow.MutableSharedFlow

/** The kit's events as a flow: the network module's collector puts every event the kit emits here. */
class KitEventHolder {
    @JvmField
    val events = MutableSharedFlow<Any?>(extraBufferCapacity = 64)
}
