/*
 * Plain Int codes shared with the Java side. A value outside 1 to 4 matches none of these names.
 */
package app.conversations.state

/**
 * The create-conversation status codes of the list's state (its createConversationState, as the
 * Java side reads it: 1 success, 2 failed, 3 loading, 4 idle), under the names the repository gives them.
 */
object LoadMoreStatus {
    const val SUCCESS = 1
    const val LOAD_MORE_FAILED = 2
    const val LOADING = 3
    const val IDLE = 4
}
