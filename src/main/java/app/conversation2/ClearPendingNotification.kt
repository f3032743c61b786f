/*
 * Drops the registered keyboard-dismiss listener built from the loaded conversation id, and skips
 * removal when no id is returned.
 */
package app.conversation2

import app.proactive.KeyboardDismissListener
import app.proactive.KeyboardDismissRegistry
import zendesk.messaging.android.internal.conversationscreen.ConversationActivity

internal suspend fun ConversationActivity.clearPendingNotification() {
    conversationScreenViewModel.loadConversationId()?.also{
        // Removal relies on equals, since this listener is a fresh instance.
        KeyboardDismissRegistry.listeners.remove(KeyboardDismissListener(it))
    }
}
