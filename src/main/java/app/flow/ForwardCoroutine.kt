package app.flow

import K0.i_2
import kotlinx.coroutines.flow.Flow

/**
 * Suspends until the flow completes, passing every value, null included, to sink in order.
 */
suspend inline fun Flow<Any?>.forward(sink: i_2<Any?>) {
    collect(DispatchTask(DispatchTask.TARGET_VALUE_SINK, sink))
}
