/*
 * submit launches a coroutine in the scope that calls every registered listener with the kind and
 * data on the main dispatcher. The listeners live in a companion list, so every instance notifies
 * the same ones.
 */
package executor

import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Hands what the messaging screens tell the host app to the host's listeners, on the main thread:
 * kind 1 a conversation the user wrote in, kind 2 the data of a message's event action.
 */
class ExecutorSupplier(private val scope: CoroutineScope = MainScope()) {

    fun submit(kind: Int, data: Any?) {
        // The copy-on-write list lets listeners be added or removed while this loop runs; the loop
        // sees the list as it stood when iteration began.
        scope.launch(Dispatchers.Main) { listeners.forEach { it(kind, data) } }
    }

    companion object {
        /** The host app's listeners. */
        @JvmField
        val listeners = CopyOnWriteArrayList<(Int, Any?) -> Unit>()
    }
}
