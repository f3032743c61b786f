/*
 * Exposes two coroutine dispatchers as plain Java fields, fixed when an instance is made to the
 * library's shared Default and IO pools.
 */
package app.proactive

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The dispatchers the conversation screen's view model works on. */
open class ProactiveStore {
    @JvmField val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default
    @JvmField val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
}
