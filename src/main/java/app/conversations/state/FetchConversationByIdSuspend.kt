/*
 * Fetches one conversation by id from repository.lorlaVex and returns its result unchanged.
 */
package app.conversations.state

class FetchConversationByIdSuspend(
    private val repository: ConversationRepository,
    private val conversationId: String,
) {
    suspend operator fun invoke() = repository.lorlaVex.getConversation(conversationId)
}
