/*
 * Turns each public call into an action for the store and maps the effect it comes back with to a
 * ConversationResult. dispatch runs an action on the current access under the guard. apply takes
 * each resulting record, swaps the access when a user is created, logged in, restored, logged out
 * or revoked, and then posts the record's events to the listeners on the main thread. access is
 * volatile and only ever replaced whole, through userAccess or appAccess.
 */
package lorlavex.state

import actions.ActionDispatcher
import android.os.Handler
import android.os.Looper
import app.conversation3.ConversationSource
import app.conversation3.StoreConversationSource
import app.events.AccessResult
import app.events.AppAccess
import app.events.CheckForPersistedUserResult
import app.events.ConversationAction
import app.events.ConversationRemoved
import app.events.CreateConversation
import app.events.CreateConversationResult
import app.events.CreateUser
import app.events.CreateUserResult
import app.events.DefaultAction
import app.events.GetConversation
import app.events.GetConversationResult
import app.events.GetConversations
import app.events.GetConversationsResult
import app.events.GetProactiveMessage
import app.events.GetProactiveMessageResult
import app.events.LoadMoreMessagesResult
import app.events.LoginUser
import app.events.LoginUserResult
import app.events.LogoutUserResult
import app.events.PersistedUserRetrieve
import app.events.PrepareMessage
import app.events.ProactiveMessageReferral
import app.events.ProactiveMessageReferralAction
import app.events.PushTokenPrepared
import app.events.PushTokenUpdateResult
import app.events.RefreshConversationResult
import app.events.Reset
import app.events.SendActivityData
import app.events.SendMessage
import app.events.SendMessageResult
import app.events.SendPostbackAction
import app.events.SendPostbackResult
import app.events.UpdateConversation
import app.events.UpdatePushToken
import app.events.UserAccessResult
import app.store.LorlaVexStore
import app.support2.LorlaVexFactory
import config.Config
import domain.LoginRequest
import java.util.concurrent.CopyOnWriteArraySet
import kotlinx.coroutines.sync.withLock
import lorlavex.model.ActivityData
import records.DataRecord
import sync.AccessGuard
import zendesk.conversationkit.android.model.Conversation
import zendesk.conversationkit.android.model.ConversationsPage
import zendesk.conversationkit.android.model.Message
import zendesk.conversationkit.android.model.ProactiveMessage
import zendesk.conversationkit.android.model.User
import app.events.ConversationEvent as Effect
import app.events.LoadMoreMessages as LoadMore
import app.events.UserAccessRevoked as AccessRevoked

/**
 * The kit as its users call it. Each call becomes an action of the engine and is answered by the
 * effect it comes to. One action runs at a time, under the guard, on the processor of the current
 * access: the app's until a user is created, logged in or restored, then that user's.
 */
class ConversationRepository(
    private val lorlaVexSettings: LorlaVexSettings,
    private val config: Config,
    private val accessFactory: LorlaVexFactory,
    private val store: LorlaVexStore,
) : LorlaVexApi {
    /**
     * Held by dispatch, retryConnection and clearSession for their whole body, so none of these
     * ever overlap.
     */
    private val guard = AccessGuard(false)
    /**
     * Copy-on-write, so the posted listener loop can iterate while listeners are added or removed
     * on other threads.
     */
    private val listeners = CopyOnWriteArraySet<EventListener>()
    private val dispatcher = ActionDispatcher(this)
    private val source = StoreConversationSource(store)
    /**
     * Bound to the main looper; every listener call goes through it.
     */
    private val mainThread = Handler(Looper.getMainLooper())

    /**
     * Volatile so calls on any thread see the latest swap; it begins as the app's access.
     */
    @Volatile
    private var access: AccessResult = accessFactory.createConversationService(lorlaVexSettings, config)
    /**
     * The cast requires the first access to be an AppAccess; this storage is then kept across
     * every later swap, so the persisted user always lives in one place.
     */
    private val kitStorage = (access as AppAccess).lorlaVexStorage

    init {
        // Gives the store a reference back to this repository at construction, before start or any
        // call.
        store.repository = this
    }

    /** Restores the user of the last session on this device, if there was one. */
    suspend fun start() {
        // Any effect other than CheckForPersistedUserResult, null included, ends start here with
        // the app access unchanged.
        val check = dispatch(DefaultAction.INSTANCE) as? CheckForPersistedUserResult
        // A separate dispatch that takes the guard again, so another action may run between the
        // check and the restore.
        check?.user?.let { dispatch(PersistedUserRetrieve(it)) }
    }

    /**
     * The access read is the one current when the guard is taken, so a swap made by clearSession
     * cannot land mid-action.
     */
    suspend fun dispatch(action: ConversationAction): Effect? = guard.withLock { dispatcher.dispatch(action, access) }

    /** Takes in what an action came to (the access it leads to), then tells the listeners. */
    suspend fun apply(record: DataRecord) {
        // Only a successful create or login, a found persisted user, a successful logout or a
        // revoked access change the access; failures and all other effects just pass their events
        // on.
        when (val effect = record.effect) {
            is CreateUserResult -> (effect.result as? Success)?.let { userAccess(it.value as User, effect.clientId) }
            is LoginUserResult -> (effect.result as? Success)?.let { userAccess(it.value as User, effect.clientId) }
            is CheckForPersistedUserResult -> effect.user?.let { userAccess(it, effect.clientId) }
            is LogoutUserResult -> if (effect.result is Success) appAccess()
            is AccessRevoked -> appAccess()
            else -> {}
        }
        // Events are posted after any swap, so a listener reacting to them already sees the new
        // getUser.
        record.events.forEach(::notify)
    }

    /**
     * Stops the current user's repository first, so switching users never leaves two running; an
     * app access has nothing to stop.
     */
    private suspend fun userAccess(user: User, clientId: String) {
        (access as? UserAccessResult)?.conversationRepository?.stop()
        // Saved without conversations: a user holding five conversations is stored with an empty
        // list.
        kitStorage.persistedUser = user.copy(conversations = emptyList())
        val userAccess = accessFactory.createRealtimeService(lorlaVexSettings, config, user, clientId)
        // Swapped before start, so actions dispatched while the new repository starts already go
        // to it.
        access = userAccess
        userAccess.conversationRepository.start()
    }

    /**
     * Shared by logout, revocation and clearSession: it stops the user's repository, clears the
     * stored user and builds a fresh app access.
     */
    private fun appAccess() {
        (access as? UserAccessResult)?.conversationRepository?.stop()
        kitStorage.persistedUser = null
        access = accessFactory.createConversationService(lorlaVexSettings, config)
    }

    /** The listeners hear of each event on the main thread, in the order the events came. */
    private fun notify(event: ConversationEvent) {
        // One post per event, covering all listeners, so events arrive in order and every listener
        // has an event before the next event runs.
        mainThread.post { listeners.forEach { it.onEvent(event) } }
    }

    /** The result in the effect [action] comes to; a call the current access cannot make fails. */
    private suspend inline fun <reified E : Effect, T> call(
        action: ConversationAction,
        result: (E) -> ConversationResult<*>,
    ): ConversationResult<T> {
        // Example: createUser expects CreateUserResult and returns its result; if a
        // GetConversationResult came back instead, the caller would get
        // Failure(MissingResultError).
        val effect = store.dispatch(action)
        @Suppress("UNCHECKED_CAST")
        return when (effect) {
            is E -> result(effect) as ConversationResult<T>
            // A null effect means the current access could not take the action, so the caller gets
            // InvalidStateError.
            null -> Failure(InvalidStateError.INSTANCE)
            else -> Failure(MissingResultError.INSTANCE)
        }
    }

    /**
     * Always the same store-backed source, made once with this repository.
     */
    override fun tags(): ConversationSource = source

    override fun addListener(eventListener: EventListener) {
        // A set: adding a listener twice still delivers each event to it once, and one remove
        // detaches it.
        listeners.add(eventListener)
    }

    override fun removeListener(eventListener: EventListener) {
        listeners.remove(eventListener)
    }

    /**
     * Status changes take the same main-thread route as apply's events, without any action being
     * dispatched.
     */
    override fun emit(proactiveMessageStatusChanged: ProactiveMessageStatusChanged) = notify(proactiveMessageStatusChanged)

    /**
     * null while the access is the app's: before a user is created, logged in or restored, and
     * after logout or clearSession.
     */
    override fun getUser(): User? = (access as? UserAccessResult)?.conversationRepository?.user

    override suspend fun createUser(proactiveId: Int?): ConversationResult<User> =
        call<CreateUserResult, User>(CreateUser(proactiveId)) { it.result }

    /**
     * Only loginRequest.jwt goes into the action.
     */
    override suspend fun loginUser(loginRequest: LoginRequest): ConversationResult<User> =
        call<LoginUserResult, User>(LoginUser(loginRequest.jwt)) { it.result }

    override suspend fun postback(conversationId: String, actionId: String): ConversationResult<String> =
        call<SendPostbackResult, String>(SendPostbackAction(conversationId, actionId)) { it.result }

    override suspend fun removeConversation(conversationId: String): ConversationResult<String> =
        call<app.events.ConversationRemovedResult, String>(ConversationRemoved(conversationId)) { it.result }

    override suspend fun loadMoreMessages(conversationId: String, beforeTimestamp: Double): ConversationResult<List<Message>> =
        call<LoadMoreMessagesResult, List<Message>>(LoadMore(conversationId, beforeTimestamp)) { it.result }

    /**
     * Logout is the Reset action; a successful LogoutUserResult makes apply return to app access.
     */
    override suspend fun logoutUser(): ConversationResult<Unit> = call<LogoutUserResult, Unit>(Reset.INSTANCE) { it.result }

    /**
     * The expected effect is ProactiveMessageReferral itself, not a separate result type.
     */
    override suspend fun getProactiveConversation(proactiveMessageId: Int?, conversationId: String): ConversationResult<Conversation> =
        call<ProactiveMessageReferral, Conversation>(ProactiveMessageReferralAction(proactiveMessageId, conversationId)) { it.result }

    /** Without a user yet, the token is kept and sent once there is one. */
    override suspend fun updatePushToken(pushToken: String): ConversationResult<String> =
        when (val effect = store.dispatch(UpdatePushToken(pushToken))) {
            is PushTokenPrepared -> Success(effect.pushToken)
            is PushTokenUpdateResult -> if (effect.result is Failure) Failure(effect.result.cause) else Success(pushToken)
            else -> Failure(MissingResultError.INSTANCE)
        }

    override suspend fun retryConnection() {
        // Taken under the guard so a reconnect never overlaps a dispatched action; without a user
        // it does nothing.
        guard.withLock { (access as? UserAccessResult)?.conversationRepository?.ensureSession() }
    }

    /** Forgets the user on this device, without telling the backend. */
    override suspend fun clearSession() {
        // The same swap as logout, but no action is dispatched, so nothing reaches the backend and
        // no events reach listeners.
        guard.withLock { appAccess() }
    }

    override suspend fun sendAction(activityData: ActivityData, conversationId: String) {
        // The effect is not read, so no result or error reaches the caller.
        store.dispatch(SendActivityData(activityData, conversationId))
    }

    /** The message shows at once as Pending, then as sent or failed. */
    override suspend fun sendMessage(message: Message, conversationId: String): ConversationResult<Message> {
        // Dispatched first so the pending message exists before the send; its effect is not
        // checked.
        store.dispatch(PrepareMessage(conversationId, message))
        return call<SendMessageResult, Message>(SendMessage(conversationId, message)) { it.result }
    }

    /**
     * A null offset starts from 0, the first page.
     */
    override suspend fun getConversations(offset: Int?): ConversationResult<ConversationsPage> =
        call<GetConversationsResult, ConversationsPage>(GetConversations(offset ?: 0)) { it.result }

    /**
     * The same as getConversations(null): the first page.
     */
    suspend fun fetchConversations(): ConversationResult<ConversationsPage> = getConversations(null)

    override suspend fun getConversation(conversationId: String): ConversationResult<Conversation> =
        call<GetConversationResult, Conversation>(GetConversation(conversationId)) { it.result }

    /**
     * Identical to loadConversation.
     */
    override suspend fun createConversation(proactiveId: Int?): ConversationResult<Conversation> = loadConversation(proactiveId)

    suspend fun loadConversation(proactiveId: Int?): ConversationResult<Conversation> =
        call<CreateConversationResult, Conversation>(CreateConversation(proactiveId)) { it.result }

    /**
     * metadata may be null and is passed on unchanged.
     */
    override suspend fun updateConversation(conversationId: String, metadata: Map<String, Any>?): ConversationResult<Conversation> =
        call<RefreshConversationResult, Conversation>(UpdateConversation(conversationId, metadata)) { it.result }

    override suspend fun getProactiveMessage(proactiveMessageId: Int): ConversationResult<ProactiveMessage> =
        call<GetProactiveMessageResult, ProactiveMessage>(GetProactiveMessage(proactiveMessageId)) { it.result }
}
