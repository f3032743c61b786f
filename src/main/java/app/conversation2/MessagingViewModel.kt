/*
 * Drives the messaging screen by resolving which conversation to show, loading it with its
 * composer draft, and publishing the result as a MessagingState through _state. Construction
 * registers a listener on lorlaVex, reports a proactive event and starts the first load, and
 * onCleared removes the listener. Loads run in viewModelScope and are tracked in refreshJob, so a
 * retry cancels the load before it, while screen actions run in sdkCoroutineScope and pass through
 * a fixed list of handlers. Paging older messages moves loadMoreStatus through 1, then 0 or 2, and
 * rebuilds the message log at each step.
 */
package app.conversation2

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.compat.TaggedDelegate
import app.conversationutil.ConversationChecks
import app.di.ComponentHolder
import app.featureflags.FeatureFlagStore
import app.messagelog.MessageLogEntryMapper
import app.model.ConversationState
import app.proactive.KeyboardDismissRegistry
import app.screen.ConversationScreenAction
import app.settings.MessagingSettings
import app.storage.MessagingRepository
import chat.items.ThemeColors
import lorlavex.state.LorlaVexApi
import lorlavex.state.Failure
import lorlavex.state.InvalidParametersError
import lorlavex.state.Success
import lorlavex.state.UserAlreadyExistsError
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import zendesk.conversationkit.android.model.Author
import zendesk.conversationkit.android.model.Conversation
import zendesk.conversationkit.android.model.MessageContent
import zendesk.conversationkit.android.model.User

/**
 * A non-null conversationId makes getOrCreateConversation fetch that conversation directly instead
 * of choosing an idle, default or new one.
 */
open class MessagingViewModel(
    private val messagingSettings: MessagingSettings,
    colorTheme: ThemeColors,
    val lorlaVex: LorlaVexApi,
    private val messageLogEntryMapper: MessageLogEntryMapper,
    val messagingStorage: MessagingRepository,
    private val newMessagesDividerHandler: TaggedDelegate,
    private val savedStateHandle: SavedStateHandle,
    private val visibleScreenTracker: KeyboardDismissRegistry,
    private val sdkCoroutineScope: CoroutineScope,
    var conversationId: String?,
    private val featureFlagManager: FeatureFlagStore,
    val dispatcherIO: CoroutineDispatcher,
    private val dispatcherComputation: CoroutineDispatcher,
) : androidx.lifecycle.ViewModel() {

    /**
     * Built with this view model. It is declared above init, so it already exists when init
     * registers it, and onCleared removes the same instance.
     */
    private val lorlaVexListener = LorlaVexListener(this)

    /**
     * Read once at construction, and null when the saved state has no such key. It is used as the
     * referral id only while hasSentProactiveReferralData is false.
     */
    private val notificationId: Int? = savedStateHandle.getLiveData<Int>("NOTIFICATION_ID").value
    /**
     * Restored from saved state so that the referral id is sent at most once, even across process
     * recreation. createConversation, fetchUser and loadProactiveConversation set it after a
     * success and write it back under the same key.
     */
    private var hasSentProactiveReferralData: Boolean =
        savedStateHandle.getLiveData("HAS_SENT_PROACTIVE_REFERRAL_DATA", false).value ?: false
    /**
     * Read from saved state at construction, and exposed to Java callers as a plain field.
     */
    @JvmField var hasRepliedToProactiveMessage: Boolean =
        savedStateHandle.getLiveData("HAS_REPLIED_TO_PROACTIVE_MESSAGE", false).value ?: false

    /**
     * Holds the running loadConversationState. updateLoadingState cancels it before launching the
     * next load, so a superseded load can no longer set the final status.
     */
    private var refreshJob: Job? = null

    /**
     * The initial state has only the theme and the settings' title, description and logo.
     * conversation stays null until a load succeeds, and awaitLoadedState waits for exactly that.
     */
    val _state = MutableStateFlow(
        MessagingState(
            colorTheme = colorTheme,
            title = messagingSettings.title,
            description = messagingSettings.description,
            toolbarImageUrl = messagingSettings.logoUrl
        )
    )
    val state: StateFlow<MessagingState> = _state.asStateFlow()

    // The other names of this view model's state and parts, as the screen's other files read them.
    val stateFlow get() = _state
    val screenState get() = _state
    /** The state flow itself under its R8 names, and its read-only view. */
    @JvmField val mutableViewState = o6.J_2(_state)
    @JvmField val viewState = o6.F_2(mutableViewState, null)
    @JvmField val conversationState: MessagingViewModel = this
    @JvmField val taggedDelegate = newMessagesDividerHandler
    @JvmField val keyboardDismissRegistry = visibleScreenTracker
    @JvmField val messageLogFactory = messageLogEntryMapper
    @JvmField val proactiveMessageId: Int? = notificationId
    @JvmField val savedState = androidx.lifecycle.d0(savedStateHandle)
    /** The refresh that a realtime connection starts; one at a time. */
    @JvmField var connectedJob: l6.l0_2? = null
    val lorlaVexApi get() = lorlaVex
    val dispatcher get() = dispatcherIO
    val sdkScope get() = sdkCoroutineScope
    /** Conversations kept by id; clearCache empties it. */
    val cache = MutableStateFlow(HashMap<String?, Conversation>())

    init {
        // The manager may be absent, in which case no event is tracked. When it is present, event
        // 1 is sent with notificationId in the manager's own scope rather than in viewModelScope.
        ComponentHolder.proactiveMessagingManager()?.let { manager ->
            manager.scope.launch {
                manager.trackEvent(1, notificationId)
            }
        }

        // Registered before the first load is launched, so updates that arrive while it runs reach
        // the listener.
        lorlaVex.addListener(lorlaVexListener)

        // With isRetry false the initial state is kept and only blockChatInput and status 3 are
        // set before the load starts.
        updateLoadingState(isRetry = false)
    }

    override fun onCleared() {
        lorlaVex.removeListener(lorlaVexListener)
    }

    /** Loads older messages unless there are none or a load is already running. */
    suspend fun loadMoreMessages(action: LoadMoreMessages) {
        val conversationId = action.conversationId
        val beforeTimestamp = action.beforeTimestamp
        // getConversation returns the conversation already in the state, and fetches by id only
        // when none is loaded yet.
        val conversation = getConversation(conversationId)
        val isLoadingMore = _state.value.loadMoreStatus == 1
        // Returns without touching the state when there is no earlier page, or when loadMoreStatus
        // is already 1 because another load is in flight.
        if (!conversation.hasPrevious || isLoadingMore) {
            return
        }
        // The status is set to 1 before the request, so a call arriving during the request stops
        // at the check above.
        _state.update { withLoadMoreLoading(it, conversationId) }
        val result = lorlaVex.loadMoreMessages(conversationId, beforeTimestamp)
        // A Success rebuilds the log with status 0, and a Failure rebuilds it with status 2.
        if (result is Success) {
            _state.update { withLoadMoreCompleted(it, conversationId) }
        } else if (result is Failure) {
            _state.update { withLoadMoreFailed(it, conversationId) }
        }
    }

    suspend fun loadConversationState() {
        try {
            // Any failure other than cancellation leaves conversation as it was, blocks input and
            // sets status 4.
            val conversation = getOrCreateConversation()
            val composerText = getComposerText(conversation.id)
            if (conversation.messages.isNotEmpty()) {
                // The divider is updated before buildState reads its date through
                // getNewMessagesDividerDate, so the log reflects this load.
                newMessagesDividerHandler.updateNewMessagesDivider(conversation)
            }
            _state.update { buildState(it, conversation, composerText, 2) }
        } catch (e: Throwable) {
            // A cancelled load (a retry started another, or the screen went) leaves the state to the next one.
            if (e is CancellationException) throw e
            _state.update { it.copy(blockChatInput = true, status = 4) }
        }
    }

    /**
     * Returns at once if a conversation is already loaded. Failed loads never set one, so it keeps
     * suspending until a load succeeds.
     */
    suspend fun awaitLoadedState(): MessagingState =
        _state.filter { it.conversation != null }.first()

    fun buildState(
        state: MessagingState,
        conversation: Conversation?,
        composerText: String,
        status: Int
    ): MessagingState {
        // Takes the latest message not authored by the current user. For example, with messages
        // [agent A, me, agent B, me] it picks agent B's message.
        val lastAgentMessageOrNull =
            conversation?.messages?.lastOrNull { !it.isAuthoredBy(conversation.myself) }
        val lastAgentOrNull: Author? =
            lastAgentMessageOrNull?.author
        // typingUser comes from the incoming state, and the final argument 3 matches what
        // withLoadMoreCompleted passes.
        val messages = newMessagesDividerHandler.getNewMessagesDividerDate(conversation!!.id)
            .let { messageLogEntryMapper.map(conversation, it, state.typingUser, 3) }
        val lastMessage = conversation.messages.lastOrNull()
        // This is true only when the last message is a Form whose blockChatInput is true. Any
        // other content, or no messages at all, gives false and clears the block set during
        // loading.
        val blockChatInput = (lastMessage?.content as? MessageContent.Form)?.blockChatInput == true

        val showTypingIndicator =
            ConversationChecks.shouldShowTypingIndicator(conversation)

        // The header shows the agent only when this flag is on and the agent value is present. For
        // example, with the flag on but displayName null, the settings title is used.
        val showAgentDetails = featureFlagManager.isAgentHeaderEnabled

        val agentName = lastAgentOrNull?.displayName
        val title = if (showAgentDetails && agentName != null) agentName else messagingSettings.title

        val agentAvatar = if (lastAgentOrNull != null) lastAgentOrNull.avatarUrl else null
        val toolbarImageUrl =
            if (showAgentDetails && agentAvatar != null) agentAvatar else messagingSettings.logoUrl

        // The composer visibility is forced to 0 and shouldAnnounceMessage is reset on every
        // build, while connectionStatus, typingUser and loadMoreStatus carry over.
        return state.copy(
            title = title,
            toolbarImageUrl = toolbarImageUrl,
            messageLog = messages,
            conversation = conversation,
            blockChatInput = blockChatInput,
            messageComposerVisibility = 0,
            connectionStatus = state.connectionStatus,
            composerText = composerText,
            typingUser = state.typingUser,
            shouldAnnounceMessage = false,
            loadMoreStatus = state.loadMoreStatus,
            showTypingIndicator = showTypingIndicator,
            // 0 keeps the current status
            status = if (status == 0) state.status else status
        )
    }

    suspend fun createConversation(): Conversation {
        // The notification id is passed only while no referral has been sent. On Failure the cause
        // is thrown and the flag stays unset, so the next attempt sends the id again.
        val proactiveNotificationId =
            notificationId.takeIf { !hasSentProactiveReferralData }
        val conversation = when (val result =
            lorlaVex.createConversation(proactiveNotificationId)) {
            is Failure -> throw result.cause
            is Success -> result.value
        }
        if (notificationId != null && !hasSentProactiveReferralData) {
            hasSentProactiveReferralData = true
            savedStateHandle["HAS_SENT_PROACTIVE_REFERRAL_DATA"] =
                hasSentProactiveReferralData
        }
        return conversation
    }

    fun dispatchAction(action: ConversationScreenAction) {
        // Returns at once. Handling runs in sdkCoroutineScope, not viewModelScope, so onCleared
        // does not cancel it.
        sdkCoroutineScope.launch {
            handleAction(action)
        }
    }

    /**
     * The three withLoadMore builders differ only in the mapper's last argument and in
     * loadMoreStatus: loading passes 1 and sets 1, completed passes 3 and sets 0, and failed
     * passes 2 and sets 2.
     */
    suspend fun withLoadMoreFailed(
        currentState: MessagingState,
        conversationId: String
    ): MessagingState {
        val conversation: Conversation = getConversation(conversationId)
        val messages = messageLogEntryMapper.map(
            conversation,
            newMessagesDividerHandler.getNewMessagesDividerDate(conversation.id),
            currentState.typingUser,
            2
        )

        return currentState.copy(
            messageLog = messages,
            loadMoreStatus = 2
        )
    }

    suspend fun fetchUser(): User {
        // A cached user is returned as is. Otherwise a user is created, carrying the referral id
        // while it is still pending.
        val cachedUser = lorlaVex.getUser()
        return when {
            cachedUser != null -> {
                cachedUser
            }
            else -> {
                val proactiveNotificationId =
                    notificationId.takeIf { !hasSentProactiveReferralData }

                when (val result = lorlaVex.createUser(proactiveNotificationId)) {
                    is Failure -> {
                        val cause = result.cause
                        // UserAlreadyExistsError is resolved by reading the user again, and
                        // userNotFound is thrown if that read still gives null. Every other
                        // failure is rethrown unchanged.
                        if (cause is UserAlreadyExistsError) {
                            lorlaVex.getUser()
                                ?: throw InvalidParametersError.userNotFound
                        } else {
                            throw cause
                        }
                    }

                    is Success -> {
                        if (notificationId != null && !hasSentProactiveReferralData) {
                            hasSentProactiveReferralData = true
                            savedStateHandle["HAS_SENT_PROACTIVE_REFERRAL_DATA"] =
                                hasSentProactiveReferralData
                        }
                        result.value
                    }
                }
            }
        }
    }

    suspend fun loadProactiveConversation(
        proactiveNotificationId: Int?,
        conversationId: String
    ): Conversation {
        return when (val result =
            lorlaVex.getProactiveConversation(proactiveNotificationId, conversationId)) {
            is Failure -> throw result.cause
            is Success -> {
                // Any success marks the referral as sent. This path is only reached when
                // notificationId is non-null and the referral is still pending.
                hasSentProactiveReferralData = true
                savedStateHandle["HAS_SENT_PROACTIVE_REFERRAL_DATA"] =
                    hasSentProactiveReferralData
                result.value
            }
        }
    }

    suspend fun fetchConversationById(
        conversationId: String
    ): Conversation {
        return when (val result =
            lorlaVex.getConversation(conversationId)) {
            is Success -> result.value
            is Failure -> throw result.cause
        }
    }

    suspend fun getConversation(
        conversationId: String
    ): Conversation {
        // Whenever a conversation is loaded it is returned, whatever conversationId is passed.
        val existingConversation = _state.value.conversation
        if (existingConversation != null) {
            return existingConversation
        }
        return fetchConversationById(conversationId)
    }

    suspend fun withLoadMoreCompleted(
        currentState: MessagingState,
        conversationId: String
    ): MessagingState {
        val conversation: Conversation = getConversation(conversationId)
        val messages = messageLogEntryMapper.map(
            conversation,
            newMessagesDividerHandler.getNewMessagesDividerDate(conversation.id),
            currentState.typingUser,
            3
        )

        return currentState.copy(
            messageLog = messages,
            loadMoreStatus = 0
        )
    }

    /**
     * Returns a copy with shouldScrollToBottom set to false, and leaves _state unchanged.
     */
    fun currentState(): MessagingState =
        state.value.copy(shouldScrollToBottom = false)

    suspend fun findIdleConversationId(): String? {
        // fetchUser may create the user. Among IDLE conversations the most recently updated one
        // wins: for example, given lastUpdatedAt 5 and 9, the one at 9 is chosen. It returns null
        // when there are none.
        val user = fetchUser()
        val idleConversations = user.conversations.filter { it.status == ConversationState.IDLE }
        return idleConversations.sortedByDescending { it.lastUpdatedAt }.firstOrNull()?.id
    }

    fun refreshColorTheme() {
        val colorTheme = ThemeColors.current
        // The state is updated only when the theme has changed, which avoids emitting an identical
        // state.
        if (_state.value.colorTheme != colorTheme) {
            _state.update { it.copy(colorTheme = colorTheme) }
        }
    }

    /**
     * Resolves the conversation to show: the requested one, else the newest idle one,
     * else the user's default one, else a newly created one.
     */
    suspend fun getOrCreateConversation(): Conversation {
        // The idle lookup runs before the requested id is checked, so the user is fetched, or
        // created, on every path.
        val idleConversationId = findIdleConversationId()
        val requestedConversationId = conversationId
        if (requestedConversationId != null) {
            return fetchConversationById(requestedConversationId)
        }
        if (idleConversationId != null) {
            // While the referral is pending, the proactive endpoint is used so that the id goes
            // along with the request.
            return if (notificationId.takeIf { !hasSentProactiveReferralData } != null) {
                loadProactiveConversation(notificationId, idleConversationId)
            } else {
                fetchConversationById(idleConversationId)
            }
        }
        val user = fetchUser()
        // The first conversation marked isDefault is used. When there is none, a new conversation
        // is created.
        val defaultConversationId = user.conversations.firstOrNull { it.isDefault }?.id
        return if (defaultConversationId != null) {
            if (notificationId.takeIf { !hasSentProactiveReferralData } != null) {
                loadProactiveConversation(notificationId, defaultConversationId)
            } else {
                fetchConversationById(defaultConversationId)
            }
        } else {
            createConversation()
        }
    }

    /**
     * Reads the draft that the repository keeps for this conversation id.
     */
    suspend fun getComposerText(conversationId: String): String =
        messagingStorage.getMessagingUIPersistence(conversationId).composerText

    suspend fun withLoadMoreLoading(
        currentState: MessagingState,
        conversationId: String
    ): MessagingState {
        val conversation: Conversation = getConversation(conversationId)
        val messages = messageLogEntryMapper.map(
            conversation,
            newMessagesDividerHandler.getNewMessagesDividerDate(conversation.id),
            currentState.typingUser,
            1
        )

        return currentState.copy(
            messageLog = messages,
            loadMoreStatus = 1
        )
    }

    fun updateLoadingState(isRetry: Boolean) {
        _state.update { current ->
            if (isRetry) {
                // A retry rebuilds the state keeping only the theme, which drops the conversation
                // and log, so awaitLoadedState suspends again until the new load succeeds.
                MessagingState(
                    colorTheme = current.colorTheme,
                    title = messagingSettings.title,
                    description = messagingSettings.description,
                    toolbarImageUrl = messagingSettings.logoUrl,
                    blockChatInput = true,
                    status = 3,
                    isRetry = isRetry
                )
            } else {
                current.copy(blockChatInput = true, status = 3)
            }
        }
        // The previous load is cancelled before the new one starts. Its CancellationException is
        // rethrown in loadConversationState, so it does not set status 4.
        refreshJob?.cancel()
        refreshJob = viewModelScope.launch { loadConversationState() }
        if (isRetry) {
            // The theme is refreshed only on retry, in a coroutine separate from the load.
            viewModelScope.launch { refreshColorTheme() }
        }
    }

    // The members that the screen's other files call by other names, or that only they call.

    fun snapshotState(): MessagingState = currentState()

    fun stateAfterMessageUpdate(): MessagingState = currentState()

    fun mergeConversation(state: MessagingState, conversation: Conversation?, composerText: String, status: Int) =
        buildState(state, conversation, composerText, status)

    fun dispatch(action: ConversationScreenAction) = dispatchAction(action)

    /** Hands [action] to each handler in turn; each acts only on the actions it owns. */
    suspend fun handleAction(action: ConversationScreenAction?) {
        // New handlers are built on each call, and each one is given the action in order. Each
        // handler's call finishes before the next handler is called.
        for (handler in listOf(SendMessageHandler(), UploadFilesHandler(), ClientLifecycleHandler(), FormActionHandler())) {
            submitAction(handler, action)
        }
    }

    suspend fun submitAction(handler: MessagingActionHandler?, action: ConversationScreenAction?) {
        // A null handler or a null action is skipped without error.
        if (handler != null && action != null) {
            with(handler) { handleModelAction(action) }
        }
    }

    /** Records [state] for the postback of [actionId] (no id: for all of them), [text] naming it in the error banner. */
    fun updatePostbackState(actionId: String?, state: RequestState, text: String?) {
        UpdateMessageStatuses(this as ConversationStore, actionId, state, text, null).q(Unit)
    }

    /** Posts the postback of [action] in [conversationId]; its result comes back as a PostbackSuccess or PostbackFailure event. */
    suspend fun sendPostback(action: SendPostbackMessage, conversationId: String) =
        (this as ConversationViewModel).fetchConversationId(PostbackConfig(conversationId), action.actionId)

    /** Loads the shown conversation again, as it stands on the backend. */
    suspend fun refreshActiveConversation() {
        // Returns silently when nothing is shown yet or when the fetch fails. Status 0 keeps the
        // current status, and the current composerText is reused.
        val conversationId = _state.value.conversation?.id ?: return
        val conversation = runCatching { fetchConversationById(conversationId) }.getOrNull() ?: return
        _state.update { buildState(it, conversation, it.composerText, 0) }
    }

    suspend fun refresh() = refreshActiveConversation()

    /** Suspends until the screen shows its conversation. */
    suspend fun start(): MessagingState = awaitLoadedState()

    /** Takes the colour theme that the screen has just applied. */
    fun initialize() = refreshColorTheme()

    /**
     * Java sees this method as initialize as well. The added Continuation parameter keeps its JVM
     * signature apart from the plain initialize().
     */
    @JvmName("initialize")
    suspend fun initializeSuspending() = initialize()

    /**
     * The !! cannot fail here, because awaitLoadedState only returns states whose conversation is
     * non-null.
     */
    suspend fun awaitConversationId(): String = awaitLoadedState().conversation!!.id

    suspend fun conversationId(): String = awaitConversationId()

    /** The id of the conversation shown, or null while none is. */
    suspend fun loadConversationId(): String? = _state.value.conversation?.id

    suspend fun loadConversation() = loadConversationState()

    suspend fun loadMessages(action: LoadMoreMessages?) {
        if (action != null) loadMoreMessages(action)
    }

    /**
     * A null state falls back to currentState(), but conversationId must be non-null.
     */
    suspend fun updateConversationState(state: MessagingState?, conversationId: String?) =
        withLoadMoreLoading(state ?: currentState(), conversationId!!)

    suspend fun applyConversation(state: MessagingState?, conversationId: String?) =
        withLoadMoreCompleted(state ?: currentState(), conversationId!!)

    suspend fun reloadState(state: MessagingState?, conversationId: String?) =
        withLoadMoreFailed(state ?: currentState(), conversationId!!)

    /**
     * Empties the map in place, and the flow keeps the same instance, so collectors are not
     * notified.
     */
    suspend fun clearCache() = cache.value.clear()

    /**
     * Static wrappers, so that Java callers can reach these loads through the class.
     */
    companion object {
        @JvmStatic
        suspend fun loadConversation(store: MessagingViewModel) = store.loadConversationState()

        @JvmStatic
        suspend fun loadMoreMessages(store: MessagingViewModel, action: LoadMoreMessages?) = store.loadMessages(action)
    }
}
