package tasks

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** Where the repository runs blocking work, such as reading a file to upload. */
class TaskRunner(@JvmField val io: CoroutineDispatcher = Dispatchers.IO)
