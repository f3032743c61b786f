/*
 * Loading stages of the conversations list, with two separate failure values.
 */
package app.conversationslist;

public enum ConversationsListState {
    SUCCESS,
    FAILED_ENTRY_POINT,
    FAILED_CONVERSATIONS,
    LOADING,
    IDLE
}
