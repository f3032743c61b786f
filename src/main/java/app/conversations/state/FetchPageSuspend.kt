/*
 * Requests the conversations page numbered currentPage from repository.lorlaVex.
 */
package app.conversations.state

class FetchPageSuspend(
    private val repository: ConversationRepository,
    private val currentPage: Int,
) {
    suspend operator fun invoke() = repository.lorlaVex.getConversationsPage(currentPage)
}
