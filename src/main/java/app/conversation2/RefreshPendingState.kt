/*
 * Refreshes the activity's conversation state, and does nothing when it is null.
 */
package app.conversation2

import zendesk.messaging.android.internal.conversationscreen.ConversationActivity

internal suspend fun ConversationActivity.refreshPendingState() {
    conversationState?.run {
        refresh()
    }
}
