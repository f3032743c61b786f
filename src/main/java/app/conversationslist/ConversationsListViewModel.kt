package app.conversationslist

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.conversation2.ConversationActionLambda
import app.conversations.state.ConversationRepository
import app.featureflag.FeatureFlagManager
import app.permission.RuntimePermission
import chat.items.ThemeColors
import app.tracking.ConversationsListVisibilityTracker
import app.view.ConversationListScreen
import lorlavex.state.LorlaVexApi
import lorlavex.state.LorlaVexEventListener
import lorlavex.state.LorlaVexResult
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import messaging.MessagingSettings
import zendesk.conversationkit.android.model.Conversation
import zendesk.conversationkit.android.model.User

@Suppress("LongParameterList")
internal class ConversationsListViewModel(
    messagingSettings: MessagingSettings,
    colorTheme: ThemeColors,
    val lorlaVex: LorlaVexApi,
    savedState: SavedStateHandle?,
    val dispatcherIO: CoroutineDispatcher,
    dispatcherComputation: CoroutineDispatcher,
    val repository: ConversationRepository,
    visibleScreenTracker: ConversationsListVisibilityTracker,
    featureFlagManager: FeatureFlagManager
) : ViewModel() {
    /**
     * Starts in LOADING, which also keeps a realtime connection from triggering a reload until a
     * load settles.
     */
    val stateFlow = MutableStateFlow(
        ConversationsListScreenState(
            title = messagingSettings.title,
            description = messagingSettings.description,
            logoUrl = messagingSettings.logoUrl,
            conversationsListState = ConversationsListState.LOADING,
            colorTheme = colorTheme,
            isMultiConvoEnabled = featureFlagManager.isMultiConvoEnabled,
            canUserCreateMoreConversations = featureFlagManager.canUserCreateMoreConversations
        )
    )

    internal var runtimePermission: RuntimePermission? = null
    internal var conversationListScreen: ConversationListScreen? = null

    internal var permissionsToRequest = emptyList<String>()

    /**
     * These are no-ops until ConversationsListBinder assigns them; calls made before that do
     * nothing.
     */
    internal var onPermissionGranted: () -> Unit = {}
    internal var onPermissionDenied: () -> Unit = {}
    internal var onRetry: () -> Unit = {}
    internal var onDismiss: () -> Unit = {}
    internal var onConversationAction: ConversationActionLambda = { _, _ -> }

    /**
     * Held so the connection handler can skip starting a reload while this one is unfinished.
     */
    internal var job: Job? = null

    // Forwards every LorlaVex event to the list's event handling.
    internal val eventListener = LorlaVexEventListener { event ->
        viewModelScope.launch { ConversationEventHandler(event, this@ConversationsListViewModel, stateFlow.value) }
    }

    /**
     * Conversations are fetched only when multi-conversation is enabled and a user exists;
     * otherwise the permission callbacks run directly.
     */
    suspend fun onUserChanged(user: User?) {
        val newState = stateFlow.value

        if (newState.isMultiConvoEnabled && user != null) {
            when (val result = repository.fetchConversations()) {
                is LorlaVexResult.Success -> {
                    val conversations = result.value.conversations
                    // With one conversation, permissions are requested only if the user may create
                    // more; with two or more they are always requested.
                    when (conversations.size) {
                        0 -> {
                            onPermissionGranted()
                            onPermissionDenied()
                        }
                        1 -> {
                            showConversations(conversations, result.value.hasMore)
                            if (newState.canUserCreateMoreConversations) {
                                requestPermissions()
                            } else {
                                onPermissionGranted()
                                onPermissionDenied()
                            }
                        }
                        else -> {
                            showConversations(conversations, result.value.hasMore)
                            requestPermissions()
                        }
                    }
                }
                is LorlaVexResult.Failure -> {
                    // FAILED_ENTRY_POINT also stops later realtime connections from reloading the
                    // list.
                    stateFlow.value = stateFlow.value.copy(conversationsListState = ConversationsListState.FAILED_ENTRY_POINT)
                }
                else -> {}
            }
        } else {
            onPermissionGranted()
            onPermissionDenied()
        }
    }

    internal fun loadFirstPage() {
        val newState = stateFlow.value

        // Returns when there is nothing more to load or a page is already loading.
        if (!newState.shouldLoadMore || newState.loadMoreStatus == ConversationListPaginationStatus.PAGINATION_IN_PROGRESS) {
            return
        }

        // The load-more entry is shown before the fetch starts; the fetch itself receives the
        // state read on entry.
        stateFlow.value = newState.copy(
            conversations = repository.addLoadMoreEntry(ConversationListPaginationStatus.IDLE, newState.conversations),
            loadMoreStatus = ConversationListPaginationStatus.IDLE
        )

        viewModelScope.launch { stateFlow.value = repository.loadMoreConversations(newState) }
    }

    suspend fun showConversations(conversations: List<Conversation>, hasMore: Boolean) {
        stateFlow.value = repository.refreshConversations(stateFlow.value, ConversationsListState.SUCCESS, conversations, hasMore)
    }

    internal suspend fun requestPermissions() {
        if (permissionsToRequest.isEmpty()) return

        // Suspends until the request flow completes; with no runtimePermission set nothing is
        // requested.
        runtimePermission?.request(permissionsToRequest)?.collect { }
    }
}
