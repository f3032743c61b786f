/*
 * Collects a flow and passes each value to a Consumer through DispatchTask's value-sink kind.
 */
package app.flow

import kotlinx.coroutines.flow.Flow
import androidx.core.util.Consumer

suspend inline fun Flow<Any?>.forward(sink: Consumer<Any?>) {
    collect(DispatchTask(DispatchTask.TARGET_VALUE_SINK, sink))
}
