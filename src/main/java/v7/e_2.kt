/*
 * Each public call builds an action object that holds this cache and its argument; run then
 * switches to a private dispatcher, suspending the caller until the action finishes and handing
 * back its result.
 */
package v7

import app.conversation4.ClearCacheAction
import app.conversation4.GetCachedValueAction
import app.conversation4.RemoveCachedValueAction
import app.conversation4.StoreConversationAction
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext
import zendesk.conversationkit.android.model.Conversation

/**
 * The conversations of a user kept on the device, by id (R8's name; keyvalue.KeyValueStore extends
 * it). Reads and writes of storage a run one at a time on a thread of their own.
 */
open class e_2(@JvmField val a: f8.b_2) {
    /**
     * Each instance gets its own single-thread executor, so actions run one after another in the
     * order they are submitted.
     */
    private val dispatcher = Executors.newSingleThreadExecutor().asCoroutineDispatcher()

    /**
     * The action's untyped result is cast back to Conversation?, so the action must produce a
     * Conversation or null.
     */
    suspend fun get(conversationId: String): Conversation? = run(GetCachedValueAction(this, conversationId, null)) as Conversation?

    suspend fun put(conversation: Conversation) {
        run(StoreConversationAction(this, conversation, null))
    }

    suspend fun remove(conversationId: String) {
        run(RemoveCachedValueAction(this, conversationId, null))
    }

    suspend fun clear() {
        run(ClearCacheAction(this, null))
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun run(action: U5.h_2): Any? = withContext(dispatcher, action as suspend CoroutineScope.() -> Any?)
}
