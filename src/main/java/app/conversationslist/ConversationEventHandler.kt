/*
 * Applies one ConversationEvent to the conversations list. Each handled case asks the repository
 * for a new ConversationsListScreenState, built from the state passed in, and writes it to the
 * view model's stateFlow, replacing the whole value. Connection status changes go to a private
 * overload. That overload publishes the new status first and, on a realtime connection, uses the
 * view model's job to keep at most one reload running.
 */
package app.conversationslist

import androidx.lifecycle.viewModelScope
import lorlavex.activity.ActivityType
import lorlavex.state.ActivityEventReceived
import lorlavex.state.ConnectionStatus
import lorlavex.state.ConnectionStatusChanged
import lorlavex.state.ConversationAddedSuccess
import lorlavex.state.ConversationEvent
import lorlavex.state.ConversationRemovedSuccess
import lorlavex.state.MessageReceived
import lorlavex.state.MessageUpdated
import kotlinx.coroutines.launch

internal suspend fun ConversationEventHandler(
    event: ConversationEvent,
    viewModel: ConversationsListViewModel,
    state: ConversationsListScreenState,
) {
    // Event types not matched below leave the state untouched, and so do activity events other
    // than CONVERSATION_READ.
    when (event) {
        is MessageUpdated -> viewModel.stateFlow.value =
            viewModel.repository.sendMessage(event.conversationId, event.message, state, isLastMessage = true)
        is MessageReceived -> {
            // True only when a user is known and the message author's id differs from that user's
            // id. A message from the user, or no known user, gives false. The value goes in the
            // position that MessageUpdated fills with true.
            val conversationState =
                viewModel.lorlaVex.getUser()?.let { user -> event.message.author.id != user.id } ?: false

            viewModel.stateFlow.value = viewModel.repository.sendMessage(event.conversationId, event.message, state, conversationState)
        }
        is ConnectionStatusChanged -> ConversationEventHandler(event, viewModel, state)
        is ConversationAddedSuccess -> {
            viewModel.repository.handleConversationEvent(event.conversation, state)
                .also { viewModel.stateFlow.value = it }
        }
        is ConversationRemovedSuccess -> {
            viewModel.repository.removeConversation(event.conversationId, state)
                .also { viewModel.stateFlow.value = it }
        }
        is ActivityEventReceived -> {
            if (event.activityEvent.type == ActivityType.CONVERSATION_READ) {
                viewModel.repository.conversationRead(event.activityEvent.id, state)
                    .also { viewModel.stateFlow.value = it }
            }
        }
        else -> {}
    }
}

/**
 * The public function picks this overload because the smart cast gives the event the type
 * ConnectionStatusChanged.
 */
private suspend fun ConversationEventHandler(
    event: ConnectionStatusChanged,
    viewModel: ConversationsListViewModel,
    previousState: ConversationsListScreenState,
) {
    // Published before the checks below, so the new status reaches the screen even when no reload
    // follows.
    val state = previousState.copy(connectionStatus = event.connectionStatus)
        .also { viewModel.stateFlow.value = it }

    if (event.connectionStatus == ConnectionStatus.CONNECTED_REALTIME) {
        when (state.conversationsListState) {
            // nothing to reload while the list is still loading or has failed to load
            ConversationsListState.LOADING -> return
            ConversationsListState.FAILED_ENTRY_POINT -> return
            else -> {}
        }

        // A reload that is still running blocks a new one. A finished or absent job lets the next
        // realtime connection launch another, and its result overwrites stateFlow when it returns.
        val job = viewModel.job
        if (job == null || job.isCompleted) {
            viewModel.job = viewModel.viewModelScope.launch {
                viewModel.stateFlow.value = viewModel.repository.reloadConversations(state)
            }
        }
    }
}
