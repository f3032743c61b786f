package app.conversation2

// Awaits the conversation id and dispatches it together with the given list
internal suspend fun ConversationIdLoader(userId: List<*>, viewModel: ConversationScreenCoordinator) {
    // Suspends until the id exists, so the action always carries it.
    val conversationId = viewModel.screenViewModel.awaitConversationId()
    viewModel.screenViewModel.dispatchAction(ConversationLoadedAction(conversationId, userId))
}
