/*
 * Values 1 to 3. LoadMoreStatus gives 1 and 3 different meanings, so the set a field belongs to
 * decides how it reads.
 */
package app.conversationslist

/** The list's load-more status codes (its loadMoreStatus, and a LoadMoreRetry row's status). */
object ConversationListPaginationStatus {
    const val PAGINATION_IN_PROGRESS = 1
    const val FAILED = 2
    const val IDLE = 3
}
