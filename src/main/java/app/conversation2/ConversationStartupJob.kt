/*
 * Supplies a coroutine block that waits until ready, then builds the conversation state, then
 * observes transfers while the activity is started.
 */
package app.conversation2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import zendesk.messaging.android.internal.conversationscreen.ConversationActivity

/**
 * Each read of this property returns a new block.
 */
internal val ConversationActivity.startupJob: suspend CoroutineScope.() -> Unit get() = {
    awaitReady()

    conversationState = createState()

    // Does nothing once the lifecycle is already destroyed
    lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) { observeTransfer() }
}
