package events

import kotlinx.coroutines.CoroutineDispatcher

/** Where the SDK tells its events: on [dispatcher], the main thread's. */
class EventDispatcher(@JvmField val dispatcher: CoroutineDispatcher)
