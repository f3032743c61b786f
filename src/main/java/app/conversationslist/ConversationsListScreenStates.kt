package app.conversationslist

import chat.items.ChatItem
import chat.items.ThemeColors
import lorlavex.state.ConnectionStatus

/** The screen state as its Kotlin callers make it, by name: the Java class's short constructor. */
fun ConversationsListScreenState(
    title: String,
    description: String,
    logoUrl: String,
    conversationsListState: ConversationsListState,
    colorTheme: ThemeColors,
    isMultiConvoEnabled: Boolean,
    canUserCreateMoreConversations: Boolean,
) = ConversationsListScreenState(colorTheme, title, description, logoUrl, isMultiConvoEnabled, canUserCreateMoreConversations, conversationsListState, 0)

/** The state's copy under its Kotlin callers' names (the Java class has only the masked copy$default). */
fun ConversationsListScreenState.copy(
    colorTheme: ThemeColors = this.colorTheme,
    conversations: List<ChatItem> = this.conversations,
    connectionStatus: ConnectionStatus? = this.connectionStatus,
    createConversationState: Int = this.createConversationState,
    conversationsListState: ConversationsListState = this.conversationsListState,
    shouldLoadMore: Boolean = this.shouldLoadMore,
    currentPaginationOffset: Int = this.currentPaginationOffset,
    loadMoreStatus: Int = this.loadMoreStatus,
) = ConversationsListScreenState(
    colorTheme, title, description, logoUrl, isMultiConvoEnabled, canUserCreateMoreConversations, conversations,
    connectionStatus, showDeniedPermission, createConversationState, conversationsListState, shouldLoadMore,
    currentPaginationOffset, loadMoreStatus,
)
