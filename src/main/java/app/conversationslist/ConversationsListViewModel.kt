/*
 * Holds the conversations list's screen state in a MutableStateFlow that starts as LOADING and
 * that every update replaces whole. The initial state is built from messaging settings, the color
 * theme and two feature flags. ConversationsListBinder fills in the callbacks, permission handles
 * and screen after construction, then collects the flow to render it. The event listener hands
 * LorlaVex events to ConversationEventHandler, which writes back into stateFlow and uses job to
 * keep one reload running. onUserChanged decides the first load, and loadMoreConversations drives
 * pagination.
 */
package app.conversationslist

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.conversation.UnitAction
import app.conversations.state.ConversationRepository
import app.featureflag.FeatureFlagManager
import app.permission.RuntimePermission
import chat.items.ThemeColors
import app.tracking.ConversationsListVisibilityTracker
import app.view.ConversationListScreen
import lorlavex.state.LorlaVexApi
import lorlavex.state.LorlaVexEventListener
import lorlavex.state.Success
import lorlavex.state.Failure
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
    @JvmField
    val lorlaVex: LorlaVexApi,
    savedState: SavedStateHandle?,
    @JvmField
    val dispatcherIO: CoroutineDispatcher,
    dispatcherComputation: CoroutineDispatcher,
    @JvmField
    val repository: ConversationRepository,
    visibleScreenTracker: ConversationsListVisibilityTracker,
    featureFlagManager: FeatureFlagManager
) : ViewModel() {
    @JvmField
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

    /** The state as the Java side reads it (d() its value). */
    @JvmField
    val state = o6.J_2(stateFlow)

    /**
     * Stays null until the binder sets it, and while it is null requestPermissions collects
     * nothing.
     */
    @JvmField
    internal var runtimePermission: RuntimePermission? = null
    @JvmField
    internal var conversationListScreen: ConversationListScreen? = null

    @JvmField
    internal var permissionsToRequest = emptyList<String>()

    /**
     * Each callback is a no-op until the binder replaces it, so a call made before binding does
     * nothing.
     */
    internal var onPermissionGranted: () -> Unit = {}
    internal var onPermissionDenied: () -> Unit = {}
    internal var onRetry: () -> Unit = {}
    internal var onDismiss: () -> Unit = {}
    @JvmField internal var onConversationSelected: a6.l_2? = null

    /**
     * Only ConversationEventHandler sets this, when a realtime connection starts a reload.
     */
    @JvmField
    internal var job: Job? = null

    // Forwards every LorlaVex event to the list's event handling.
    @JvmField
    internal val eventListener = LorlaVexEventListener { event ->
        viewModelScope.launch { ConversationEventHandler(event, this@ConversationsListViewModel, stateFlow.value) }
    }

    /**
     * With multi-conversation on and a user present, the number of fetched conversations picks the
     * path. With none, both permission callbacks are called in turn. With one, it is shown, and
     * permissions are requested only if the user may create more conversations; otherwise the
     * callbacks are called. With two or more, they are shown and permissions are requested. If the
     * feature is off or there is no user, the callbacks are called without fetching.
     */
    suspend fun onUserChanged(user: User?) {
        val newState = stateFlow.value

        if (newState.isMultiConvoEnabled && user != null) {
            when (val result = repository.fetchConversations()) {
                is Success -> {
                    val conversations = result.value.conversations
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
                is Failure -> {
                    // FAILED_ENTRY_POINT also stops ConversationEventHandler from reloading on a
                    // realtime connection. Result types other than Success and Failure leave the
                    // state at LOADING or wherever it was.
                    stateFlow.value = stateFlow.value.copy(conversationsListState = ConversationsListState.FAILED_ENTRY_POINT)
                }
                else -> {}
            }
        } else {
            onPermissionGranted()
            onPermissionDenied()
        }
    }

    internal fun loadMoreConversations() {
        val newState = stateFlow.value

        // Example: with shouldLoadMore true and status IDLE, the list gains a load-more item and
        // the status turns PAGINATION_IN_PROGRESS. A second call made before the page arrives then
        // returns here at once.
        if (!newState.shouldLoadMore || newState.loadMoreStatus == ConversationListPaginationStatus.PAGINATION_IN_PROGRESS) {
            return
        }

        stateFlow.value = newState.copy(
            conversations = repository.addLoadMoreItem(ConversationListPaginationStatus.IDLE, newState.conversations),
            loadMoreStatus = ConversationListPaginationStatus.PAGINATION_IN_PROGRESS
        )

        // The repository is given newState, the value read before the load-more item was added,
        // and its result replaces stateFlow.
        viewModelScope.launch { stateFlow.value = repository.loadMoreConversations(newState) }
    }

    suspend fun showConversations(conversations: List<Conversation>, hasMore: Boolean) {
        stateFlow.value = repository.refreshConversations(stateFlow.value, ConversationsListState.SUCCESS, conversations, hasMore)
    }

    /**
     * Suspends until the permission request flow completes, handing each emission to
     * ConversationsListAction.
     */
    internal suspend fun requestPermissions() {
        if (permissionsToRequest.isEmpty()) return

        runtimePermission?.request(permissionsToRequest)?.collect(ConversationsListAction(this, 1))
    }

    /** The Java form of showConversations (its call frame is ConversationsListMutexContinuation). */
    suspend fun updateConversations(conversations: List<Conversation>, hasMore: Boolean) = showConversations(conversations, hasMore)

    /** The screen's actions, as its rendering calls them (ConversationsListStateRenderer). */
    @JvmField
    val onNewConversationClick = ConversationsListActions(this, 0)
    @JvmField
    val onRetryClick = ConversationsListActions(this, 1)
    @JvmField
    var onBackButtonClicked: b6.i_2 = UnitAction.instance

    /**
     * Static forwarders so Java code can reach these members on a given view model.
     */
    companion object {
        @JvmStatic
        fun loadMoreConversations(viewModel: ConversationsListViewModel) = viewModel.loadMoreConversations()

        /** The Java form of onUserChanged (its call frame is ConversationsListFlowContinuation). */
        @JvmStatic
        suspend fun refreshState(viewModel: ConversationsListViewModel, user: User?) = viewModel.onUserChanged(user)
    }
}
