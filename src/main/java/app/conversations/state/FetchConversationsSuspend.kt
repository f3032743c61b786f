/*
 * Requests conversations from repository.lorlaVex, passing null as its single argument.
 */
package app.conversations.state

class FetchConversationsSuspend(
    private val repository: ConversationRepository,
) {
    suspend operator fun invoke() = repository.lorlaVex.getConversations(null)
}
