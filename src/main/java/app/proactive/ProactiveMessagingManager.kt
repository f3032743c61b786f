/*
 * Serves FeatureFlagManager calls by launching each piece of work on the injected coroutineScope,
 * so the overriding methods return at once and their effects arrive later. Construction starts
 * three observers on that same scope. Notification ids live in the list at notificationState.third
 * and are cancelled through the NotificationManager at notificationState.second.
 * clearNotifications is shared with sendProactiveMessage.
 */
package app.proactive

import android.app.NotificationManager
import android.content.Intent
import app.api.FeatureFlagManager
import app.connection.ConnectionHolder
import app.conversationslist.ConversationsListKeys
import app.features.FeatureFlagSet
import flags.FeatureFlagStore
import app.flows.FlowEmitter
import app.compat.TaggedDelegate
import logging.ConversationLogTag
import app.messaging.TaggedMessageSource
import app.multi.ServiceHolder
import app.notifications.NotificationsRegistry
import app.storage.MessageSink
import app.store.EventStore
import app.web.WebHostContext
import lorlavex.state.LorlaVexApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ProactiveMessagingManager (
    val conversation: TaggedMessageSource,
    connection: ConnectionHolder,
    val lorlaVex: LorlaVexApi,
    val repository: MessageSink,
    val featureFlags: FeatureFlagSet,
    @JvmField val coroutineScope: CoroutineScope,
    val listener: LorlaVexListener,
    val notificationState: ServiceHolder,
    val notifications: NotificationsRegistry,
    val store: EventStore,
    val flow: FlowEmitter,
    val featureFlagManager: FeatureFlagStore,
): FeatureFlagManager {

    init {
        // Reading these objects forces their initialization before the observers are launched.
        PendingCounts.map
        KeyboardDismissRegistry
        coroutineScope.launch { observeConnection() }
        coroutineScope.launch { observeFlags() }
        coroutineScope.launch { observeNotifications() }
    }

    override fun sendMessages(extraTags: List<Any>) {
        coroutineScope.launch {
            lorlaVex.tags().setTags(extraTags)
        }
    }

    override fun refresh() {
        coroutineScope.launch { refreshCoroutine() }
    }

    override fun saveFlags(editsToSet: Map<String, Boolean?>) {
        coroutineScope.launch { flow.emit(editsToSet) }
    }

    override fun openActivity(context: WebHostContext) {
        ConversationLogTag.level
        // The delegate's value must be an Intent, or the cast throws.
        val intent = TaggedDelegate(context, conversation).value as Intent
        // Assigning flags replaces any flags the Intent already carried; the same flag is also
        // written to the shared ConversationsListKeys.flags.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        ConversationsListKeys.flags = Intent.FLAG_ACTIVITY_NEW_TASK

        context.startActivity(intent)
    }

    override fun getPendingCount(): Int {
        PendingCounts.map
        return PendingCounts.total()
    }

    override fun startListening() {
        coroutineScope.launch { startListeningLoop() }
    }

    /**
     * A null exceptId cancels every stored notification. For ids [3, 5, 7] and exceptId 5, only 3
     * and 7 are cancelled and forgotten; 5 stays stored, so a later clear cancels it.
     */
    suspend fun clearNotifications(exceptId: Int?) {
        val ids = notificationState.third as MutableList<Int>
        // Filtering builds a new list, so cancelling does not disturb the ids while they are
        // walked. If the manager is null nothing is cancelled, yet the ids are still removed
        // below.
        ids.filter { (exceptId == null) || (it != exceptId) }.forEach { id ->
            (notificationState.second as NotificationManager?)?.cancel(id)
        }
        ids.removeAll { it != exceptId }
    }

}
