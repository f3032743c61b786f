/*
 * isEnabled reads the listener list shared by every ExecutorSupplier. notifyConversation submits
 * without checking it, so callers test isEnabled first to skip unneeded work.
 */
package app.conversation.render

import executor.ExecutorSupplier

/** Tells the host app's listeners, when there are any, of each conversation the user writes in. */
class ConversationMonitor(private val executor: ExecutorSupplier = ExecutorSupplier()) {
    fun isEnabled(): Boolean = ExecutorSupplier.listeners.isNotEmpty()

    fun notifyConversation(conversationId: String) = executor.submit(1, conversationId)
}
