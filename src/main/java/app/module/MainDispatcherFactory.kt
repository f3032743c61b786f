package app.module

import javax.inject.Provider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The main-thread dispatcher, from the list screen's module. */
class MainDispatcherFactory(private val module: ConversationsListModule) : Provider<CoroutineDispatcher> {
    override fun get(): CoroutineDispatcher = Dispatchers.Main
}
