package v7

import java.util.concurrent.Executors
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext
import zendesk.conversationkit.android.model.Conversation

/**
 * The conversations of a user kept on the device, by id (R8's name; keyvalue.KeyValueStore extends
 * it). Reads and writes of storage a run one at a time on a thread of their own.
 */
open class e_2(@JvmField val a: f8.b_2) {
    private val dispatcher = Executors.newSingleThreadExecutor().asCoroutineDispatcher()

    suspend fun get(conversationId: String): Conversation? =
        withContext(dispatcher) { a.a(Conversation::class.java, conversationId) }

    suspend fun put(conversation: Conversation) {
        withContext(dispatcher) { a.b(conversation.a, conversation, Conversation::class.java) }
    }

    suspend fun remove(conversationId: String) {
        withContext(dispatcher) { a.remove(conversationId) }
    }

    suspend fun clear() {
        withContext(dispatcher) { a.clear() }
    }
}
