package app.conversation2

import kotlinx.coroutines.withContext

// Runs the message sending step on the view model's dispatcher
internal suspend fun SendMessage(viewModel: ConversationScreenViewModel, userId: String, actionId: MessageAction, timeout: String) {
    // The caller stays suspended until sending finishes on that dispatcher.
    withContext(viewModel.dispatcher) {
        SendMessageOnDispatcher(viewModel, userId, actionId, timeout)
    }
}
