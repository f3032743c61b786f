/*
 * Holds one conversation-kit event together with the list's view model and state, so it can run
 * later as a LaunchedTask. run builds a ConversationEventHandler from the three and returns it.
 */
package conversationslist

import app.conversation2.LaunchedTask
import app.conversationslist.ConversationEventHandler
import app.conversationslist.ConversationsListScreenState
import app.conversationslist.ConversationsListViewModel
import lorlavex.state.ConversationEvent

/** The conversations list's handling of one of the kit's events (ConversationEventHandler), from the state it came in. */
internal class ConversationsListEventTask(
    private val event: ConversationEvent,
    private val viewModel: ConversationsListViewModel,
    private val state: ConversationsListState,
    completion: Any?,
) : LaunchedTask() {
    /**
     * The state must be a ConversationsListScreenState; any other ConversationsListState makes
     * this cast throw ClassCastException.
     */
    override suspend fun run(receiver: Any?) = ConversationEventHandler(event, viewModel, state as ConversationsListScreenState)
}
