/*
 * Supplies, through javax.inject's Provider, the coroutine dispatcher for mapping work; each get
 * hands out the shared Dispatchers.Default pool.
 */
package app.dispatch

import app.module.ConversationsListModule
import javax.inject.Provider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The dispatcher for mapping work, from the list screen's module (R8 keeps its kind). */
class ComputationDispatcherFactory(private val kind: Int, private val module: ConversationsListModule) : Provider<CoroutineDispatcher> {
    override fun get(): CoroutineDispatcher = Dispatchers.Default
}
