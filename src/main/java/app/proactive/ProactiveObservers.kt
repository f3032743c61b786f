package app.proactive

import lorlavex.state.ActivityEventReceived
import lorlavex.state.ConnectionStatus
import lorlavex.state.ConnectionStatusChanged
import lorlavex.state.ConversationAddedSuccess
import lorlavex.state.ConversationRemovedSuccess
import lorlavex.state.MessageReceived
import lorlavex.state.Success

/*
 * What the proactive manager runs in its scope: init starts the three observers, refresh() and
 * startListening() the other two.
 */

/** Once the kit's realtime connection is back, the unread counts are read again (they may have changed meanwhile). */
internal suspend fun ProactiveMessagingManager.observeConnection() {
    listener.events.collect { event ->
        if (event is ConnectionStatusChanged && event.connectionStatus == ConnectionStatus.CONNECTED_REALTIME) refreshCoroutine()
    }
}

/** The flag edits a host makes (saveFlags) go into the manager's flag set. */
internal suspend fun ProactiveMessagingManager.observeFlags() {
    flow.flow.collect { featureFlags.apply(it) }
}

/** Each proactive message handed to the registry is shown as a notification (ServiceHolder kind 20). */
internal suspend fun ProactiveMessagingManager.observeNotifications() {
    notifications.requests.collect { notificationState.showNotification(it.b, it.a, it.c) }
}

/** The unread count of each of the user's conversations, read from the kit. */
internal suspend fun ProactiveMessagingManager.refreshCoroutine() {
    val page = (lorlaVex.getConversations(null) as? Success)?.value ?: return
    PendingCounts.map.clear()
    for (conversation in page.conversations) PendingCounts.map[conversation.id] = conversation.myself?.unreadCount ?: 0
}

/** Follows the kit (its events reach the listener): a message, a conversation added, removed or read changes the unread counts. */
internal suspend fun ProactiveMessagingManager.startListeningLoop() {
    lorlaVex.addListener(listener)
    refreshCoroutine()
    listener.events.collect { event ->
        if (event is MessageReceived || event is ConversationAddedSuccess || event is ConversationRemovedSuccess || event is ActivityEventReceived) {
            refreshCoroutine()
        }
    }
}
