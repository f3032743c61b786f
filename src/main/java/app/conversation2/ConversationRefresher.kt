/*
 * Refreshes the active conversation, then, when the view model's state reports a LOADED request
 * status and holds a conversation, asks it to load older messages using the first message's
 * beforeTimestamp as the cursor.
 */
package app.conversation2

class ConversationRefresher(
    private val messagingViewModel: MessagingViewModel
) {
    suspend fun executeRequest() {
        messagingViewModel.refreshActiveConversation()
        val state = messagingViewModel.stateFlow.value
        if (state.requestStatus != null) {
            // The state is read again here. Only the LOADED status goes on to paging, so any other
            // non-null status stops at this point.
            val currentState = messagingViewModel.stateFlow.value
            if (currentState.requestStatus == LoadMoreStatus.LOADED) {
                currentState.conversation?.let { conversation ->
                    // A conversation with no messages yet has nothing older to load.
                    val cursor = conversation.messages.firstOrNull()?.beforeTimestamp ?: return@let
                    val conversationId = conversation.id
                    messagingViewModel.loadMoreMessages(
                        LoadMoreMessages(
                            conversationId,
                            cursor
                        )
                    )
                }
            }
        }
    }
}
