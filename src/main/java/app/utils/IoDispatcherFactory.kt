/*
 * Provider that hands out the coroutine dispatcher for blocking I/O; each get returns the shared
 * Dispatchers.IO instance.
 */
package app.utils

import app.module.ConversationsListModule
import javax.inject.Provider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The dispatcher for network and storage calls, from the list screen's module. */
class IoDispatcherFactory(private val module: ConversationsListModule) : Provider<CoroutineDispatcher> {
    override fun get(): CoroutineDispatcher = Dispatchers.IO
}
