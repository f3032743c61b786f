/*
 * Turns each ConversationAction for one signed-in user into a ConversationEvent, or into null when
 * there is nothing to report. process starts processAction as a coroutine, which picks a member or
 * companion function by the action's type. These functions call the REST client, keep
 * conversations in userStorage and in the user field, and wrap the outcome in a result. Errors
 * become events too: cancellation is rethrown, a 401 or 403 clears userStorage and revokes the
 * user, and any other error becomes the action's own Failure result. Companion functions take the
 * repository as an argument and run with it as receiver, so they share its private state.
 */
package app.conversation4

import A7.z_2
import api.UserRestClient
import app.events.ActionProcessor
import app.events.ActivityEventWithConversation
import app.events.ActivityReceived
import app.events.ClientInfoBuilder
import app.events.ConversationAction
import app.events.ConversationChangedEvent
import app.events.ConversationEvent
import app.events.ConversationRemoved
import app.events.ConversationRemovedResult
import app.events.ConversationUpdateEvent
import app.events.CreateConversation
import app.events.CreateConversationResult
import app.events.CreateUser
import app.events.CreateUserResult
import app.events.GetConversation
import app.events.GetConversationResult
import app.events.GetConversations
import app.events.GetConversationsResult
import app.events.GetProactiveMessage
import app.events.GetProactiveMessageResult
import app.events.IxneVoReceived
import app.events.LoadMoreMessages
import app.events.LoadMoreMessagesResult
import app.events.LoginUser
import app.events.LoginUserResult
import app.events.LogoutUserResult
import app.events.LorlaVexStorage
import app.events.MessageReceived
import app.events.NetworkConnectionChanged
import app.events.NetworkConnectionStatusUpdate
import app.events.PersistedUserReceived
import app.events.PersistedUserRetrieve
import app.events.PrepareMessage
import app.events.ProactiveMessageReferral
import app.events.ProactiveMessageReferralAction
import app.events.PushTokenUpdateResult
import app.events.RealtimeConnectionChanged
import app.events.RealtimeConnectionStatusUpdate
import app.events.RefreshConversation
import app.events.RefreshConversationResult
import app.events.RefreshUserResult
import app.events.Reset
import app.events.ResolveContinuation
import app.events.SendActivityData
import app.events.SendMessage
import app.events.SendMessageResult
import app.events.SendPostbackAction
import app.events.SendPostbackResult
import app.events.UpdateAppUserLocale
import app.events.UpdateConversation
import app.events.UpdatePushToken
import app.events.UserAccessRevoked
import apps.AppStorage
import com.google.android.material.datepicker.h_2
import config.Config
import java.time.LocalDateTime
import java.util.Base64
import keyvalue.KeyValueStore
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.withContext
import lorlavex.model.ActivityData
import lorlavex.state.Failure
import lorlavex.state.Success
import lorlavex.state.LorlaVexSettings
import lorlavex.state.UserAlreadyExistsError
import message.event.EventType
import platform.PlatformService
import realtime.WebSocketService
import retrofit2.HttpException
import tasks.TaskRunner
import zendesk.conversationkit.android.internal.rest.model.CreateConversationRequestDto
import zendesk.conversationkit.android.internal.rest.model.ProactiveEventRequestDto
import zendesk.conversationkit.android.internal.rest.model.ProactiveReferralDto
import zendesk.conversationkit.android.internal.rest.model.SendMessageRequestDto
import zendesk.conversationkit.android.internal.rest.model.toConversation
import zendesk.conversationkit.android.internal.rest.model.toMessage
import zendesk.conversationkit.android.internal.rest.model.toMessageRequestDto
import zendesk.conversationkit.android.internal.rest.model.toProactiveMessage
import zendesk.conversationkit.android.internal.rest.model.toUser
import zendesk.conversationkit.android.model.Conversation
import zendesk.conversationkit.android.model.ConversationsPage
import zendesk.conversationkit.android.model.Message
import zendesk.conversationkit.android.model.MessageContent
import zendesk.conversationkit.android.model.MessageStatus
import zendesk.conversationkit.android.model.User

/**
 * The processor of a user's actions: the backend's calls on the user's data, the user's
 * conversations kept on the device (userStorage), with the messages still being sent merged in, and
 * the user's realtime channel.
 */
class ConversationRepository(
    private val lorlaVexSettings: LorlaVexSettings,
    private val config: Config,
    user: User,
    private val webSocketService: WebSocketService,
    private val restClient: UserRestClient,
    private val userStorage: KeyValueStore,
    private val appStorage: AppStorage,
    private val kitStorage: LorlaVexStorage,
    private val keyValueStore: KeyValueStore,
    private val fieldManager: h_2,
    private val platformService: PlatformService,
    private val clientInfoBuilder: ClientInfoBuilder,
    private val taskRunner: TaskRunner,
) : ActionProcessor {

    /**
     * Volatile, so a User assigned on one thread is seen by readers on others. Every change in
     * this class assigns a new copy and leaves the old object as it was.
     */
    @Volatile
    var user: User = user
        private set

    /**
     * Read once when the repository is built, so the client id on the REST client, in clientDto
     * and in the login and create-user results is always the same value.
     */
    private val clientId = kitStorage.clientId

    init {
        // The REST client's client id and authorization are set only here in this class, so later
        // changes of user, as in getProfile, leave the header as it was built. A user whose
        // user.b() has a jwt signs as Bearer, so jwt abc gives "Bearer abc"; one without sends
        // Basic with the Base64 of its id, a colon and its session token.
        restClient.clientId = clientId
        restClient.authorization = user.b().jwt?.let { "Bearer $it" }
            ?: "Basic " + Base64.getEncoder().encodeToString("${user.id}:${user.b().sessionToken}".toByteArray())
    }

    /** Opens the realtime channel and brings the backend up to date with the device's language and push token. */
    suspend fun start() {
        // Not guarded: if connecting throws, start throws too, and neither the locale nor the
        // token is sent.
        ensureSession()
        // A failed locale update is dropped, so the push token is still tried.
        runCatching { updateUserLocale(this, UpdateAppUserLocale(platformService.locale())) }
        // The stored token is cleared only when its update succeeds. A failed one stays pending
        // for the next start, and clientDto keeps sending it meanwhile.
        kitStorage.pendingPushToken?.let { token ->
            if (runCatching { updatePushToken(this, UpdatePushToken(token)) }.isSuccess) kitStorage.pendingPushToken = null
        }
    }

    fun stop() = webSocketService.disconnect()

    /**
     * Runs processAction on the caller's thread with rescontinuation as its completion. The event
     * comes back at once when nothing suspends; otherwise COROUTINE_SUSPENDED is returned and the
     * event arrives through rescontinuation.
     */
    override fun process(newAction: ConversationAction, rescontinuation: ResolveContinuation): Any? =
        (suspend { processAction(newAction) }).startCoroutineUninterceptedOrReturn(rescontinuation)

    /**
     * Actions with no branch give null. The two status updates call nothing and only rewrap their
     * status as the matching changed event.
     */
    private suspend fun processAction(action: ConversationAction): ConversationEvent? = try {
        when (action) {
            is CreateUser -> loadUserError()
            is LoginUser -> login(this, action)
            is Reset -> logout(this)
            is PersistedUserRetrieve -> PersistedUserReceived(getProfile(this))
            is IxneVoReceived -> refreshUser(this)
            is CreateConversation -> createConversation(this, action)
            is GetConversation -> getConversation(this, action)
            is GetConversations -> fetchPagination(this, action.offset)
            is RefreshConversation -> RefreshConversationResult(Success(fetchConversation(this, action.conversationId)))
            is UpdateConversation -> updateConversation(this, action)
            is ConversationRemoved -> if (!action.pushed) transformConversation(action.conversationId, user.id)
                // Removed on the backend already: the device drops it with no call, and tells of it
                // only while it still held it (not once this client has removed it).
                else if (userStorage.get(action.conversationId) != null || user.conversations.any { it.id == action.conversationId }) {
                    // Passing user.id means the user's list is filtered as well as storage.
                    forgetConversation(action.conversationId, user.id)
                } else null
            is LoadMoreMessages -> requestConversation(restClient, action.conversationId, action.beforeTimestamp)
            is MessageReceived -> findConversation(this, action)
            is ActivityReceived -> syncConversation(this, action)
            is PrepareMessage -> sendPendingMessage(this, action)
            is SendMessage -> sendMessage(this, action)
            is SendPostbackAction -> sendPostback(this, action)
            is SendActivityData -> postActivity(this, action)
            is UpdatePushToken -> updatePushToken(this, action)
            is UpdateAppUserLocale -> updateUserLocale(this, action)
            is GetProactiveMessage -> getProactiveMessage(this, action)
            is ProactiveMessageReferralAction -> postEvent(this, action)
            is RealtimeConnectionStatusUpdate -> RealtimeConnectionChanged(action.connectionStatus)
            is NetworkConnectionStatusUpdate -> NetworkConnectionChanged(action.connectionStatus)
            else -> null
        }
    } catch (e: CancellationException) {
        // Rethrown before the general catch, so a cancelled caller is not answered with a Failure
        // event.
        throw e
    } catch (e: Exception) {
        // A revoked user takes precedence over the action's own failure. For SendPostbackAction, a
        // 403 gives UserAccessRevoked and a 500 gives SendPostbackResult with the failure. An
        // action with no case in failed, such as UpdateAppUserLocale, gives null.
        createErrorState(e) ?: failed(action, Failure<Nothing>(e))
    }

    /** The effect that tells the caller of [action] it failed. */
    private fun failed(action: ConversationAction, failure: Failure<Nothing>): ConversationEvent? = when (action) {
        is LoginUser -> LoginUserResult(lorlaVexSettings, config, failure, clientId)
        is Reset -> LogoutUserResult(lorlaVexSettings, config, failure)
        is IxneVoReceived -> RefreshUserResult(failure)
        is CreateConversation -> CreateConversationResult(failure, user)
        is GetConversation -> GetConversationResult(failure, false)
        is GetConversations -> GetConversationsResult(failure)
        is RefreshConversation, is UpdateConversation -> RefreshConversationResult(failure)
        is ConversationRemoved -> ConversationRemovedResult(failure)
        is LoadMoreMessages -> LoadMoreMessagesResult(action.conversationId, null, action.beforeTimestamp, failure)
        is SendPostbackAction -> SendPostbackResult(failure)
        is UpdatePushToken -> PushTokenUpdateResult(failure, action.pushToken)
        is GetProactiveMessage -> GetProactiveMessageResult(failure)
        is ProactiveMessageReferralAction -> ProactiveMessageReferral(failure)
        else -> null
    }

    /** A 401 or 403 means the user may no longer act: the kit drops it. */
    suspend fun createErrorState(error: Throwable): ConversationEvent? {
        // Every other error, including an HttpException with 404 or 500 and any IOException, gives
        // null, so the caller builds its own failure.
        if (error !is HttpException || (error.code() != 401 && error.code() != 403)) return null
        userStorage.clear()
        return UserAccessRevoked(lorlaVexSettings, config, Failure<Nothing>(error))
    }

    /** There is a user already: a new one is not made. */
    suspend fun loadUserError(): ConversationEvent =
        CreateUserResult(lorlaVexSettings, config, Failure<Nothing>(UserAlreadyExistsError.INSTANCE), clientId, null)

    /** Connects the realtime channel of the user, unless it is on already. */
    suspend fun ensureSession() {
        webSocketService.connect(restClient.appId, user.id)
    }

    /** Keeps [conversation] on the device and in the user's list. */
    suspend fun handleConversationUpdate(conversation: Conversation): Conversation {
        // Storage is written first. In user, the conversation goes last after any copy with its id
        // is removed, so [a, b, c] with a new b becomes [a, c, b].
        userStorage.put(conversation)
        user = user.copy(conversations = user.conversations.filter { it.id != conversation.id } + conversation)
        return conversation
    }

    /** [conversation] as the backend has it, with the messages of this device it does not have yet. */
    suspend fun mergePendingMessages(conversation: Conversation): Conversation {
        // Keeps only stored messages that are not Sent and whose local id is missing from the
        // backend's copy; with nothing stored, there are none. For example, a Pending message with
        // local id L1 stays unless the backend already lists L1.
        val pending = userStorage.get(conversation.id)?.messages.orEmpty()
            .filter { it.status !is MessageStatus.Sent && conversation.messages.none { m -> m.localId == it.localId } }
        // sortedBy is stable, so among messages with equal beforeTimestamp the backend's stay
        // ahead of pending ones.
        return conversation.copy(messages = (conversation.messages + pending).sortedBy { it.beforeTimestamp })
    }

    /** Removes the conversation; one the backend no longer has counts as removed. */
    suspend fun transformConversation(conversationId: String, userId: String): ConversationEvent {
        try {
            // retrofit2's HttpException carries the status. A 404 falls through and the
            // conversation is forgotten as if it had been deleted; any other code is rethrown to
            // processAction.
            restClient.deleteConversation(conversationId)
        } catch (e: HttpException) {
            if (e.code() != 404) throw e
        }
        return forgetConversation(conversationId, userId)
    }

    private suspend fun forgetConversation(conversationId: String, userId: String): ConversationEvent {
        // Storage drops the id in every case. The user's list changes only when userId is the
        // current user's, and the result reports success either way.
        userStorage.remove(conversationId)
        if (userId == user.id) user = user.copy(conversations = user.conversations.filter { it.id != conversationId })
        return ConversationRemovedResult(Success(conversationId))
    }

    /** Messages before [beforeTimestamp] (the latest ones for null), merged into the conversation kept on the device. */
    suspend fun requestConversation(client: UserRestClient, conversationId: String, beforeTimestamp: Double?): ConversationEvent {
        // A null timestamp is sent as Double.MAX_VALUE, which is larger than any finite timestamp,
        // and that number, not null, is returned in the result.
        val before = beforeTimestamp ?: Double.MAX_VALUE
        val page = client.getMessages(conversationId, before)
        val older = page.messages.map { it.toMessage() }
        val conversation = userStorage.get(conversationId) ?: fetchConversation(this, conversationId)
        // distinctBy keeps the first message of each id, so a newly fetched message wins over a
        // stored one with the same id. hasPrevious is taken from the page and replaces the stored
        // value.
        val merged = conversation.copy(
            messages = (older + conversation.messages).distinctBy { it.id }.sortedBy { it.beforeTimestamp },
            hasPrevious = page.hasPrevious,
        )
        // The merged conversation is stored and put in user before the result is built; the
        // result's Success carries only the messages just fetched.
        return LoadMoreMessagesResult(conversationId, handleConversationUpdate(merged), before, Success(older))
    }

    /** A new conversation of the user, with the custom fields and tags kept for it. */
    suspend fun buildCreateConversationRequest(type: String, metadata: Map<String, Any>?, proactiveMessageId: Int?): CreateConversationRequestDto {
        // The casts check only that D() gives a map and O(null) a list (or null); their element
        // types are not checked.
        @Suppress("UNCHECKED_CAST")
        val fields = fieldManager.D() as Map<String, Any>?
        @Suppress("UNCHECKED_CAST")
        val tags = fieldManager.O(null) as List<String>?
        val referral = proactiveMessageId?.let { restClient.getProactiveMessage(it) }?.let { ProactiveReferralDto(it.campaignId, it.version) }
        // referral is null without a proactive id. With one, the proactive message is fetched
        // first, and a failure there throws before the request is built.
        return CreateConversationRequestDto(type, clientDto(), metadata, fields, tags, referral)
    }

    /** Uploads the file of [message], read from the device off the caller's thread. */
    suspend fun uploadFile(message: Message, conversationId: String): Message {
        // The upload runs on taskRunner.io while the caller suspends. first() throws
        // NoSuchElementException when the response has no messages, and sendMessage treats that as
        // a failed send.
        val response = withContext(taskRunner.io) { restClient.uploadFile(conversationId, message.content as MessageContent.FileUpload) }
        return response.messages.first().toMessage()
    }

    suspend fun buildSendMessageRequest(sendMessage: SendMessage): SendMessageRequestDto =
        SendMessageRequestDto(restClient.author, sendMessage.message.toMessageRequestDto())

    private fun clientDto() = clientInfoBuilder.buildClientDto(lorlaVexSettings.integrationId, clientId, kitStorage.pendingPushToken)

    /** The conversation with [message] in place of the one of its local id (added when there is none). */
    private suspend fun replaceMessage(conversationId: String, localId: String, message: Message): Conversation {
        val conversation = userStorage.get(conversationId) ?: fetchConversation(this, conversationId)
        // Both the copy with localId and any copy with the new message's id are dropped before the
        // message is added, so a pending copy and one already pushed are replaced by a single
        // message. For example, pending L1 sent as M1 leaves only M1.
        val messages = conversation.messages.filter { it.localId != localId && it.id != message.id } + message
        return handleConversationUpdate(conversation.copy(messages = messages.sortedBy { it.beforeTimestamp }))
    }

    companion object {
        @JvmStatic
        suspend fun login(repository: ConversationRepository, action: LoginUser): ConversationEvent = with(repository) {
            // The user built from the login response is a local value; the repository's user field
            // is not changed here.
            val user = restClient.login(action.jwt, clientDto()).toUser(action.jwt)
            LoginUserResult(lorlaVexSettings, config, Success(user), clientId)
        }

        @JvmStatic
        suspend fun logout(repository: ConversationRepository): ConversationEvent = with(repository) {
            // Storage is cleared only after the logout call returns. If the call throws, storage
            // stays as it was and the result is LogoutUserResult with the failure.
            restClient.logout()
            userStorage.clear()
            LogoutUserResult(lorlaVexSettings, config, Success(Unit))
        }

        /** The user as the backend has it now, signing with the credentials it has. */
        @JvmStatic
        suspend fun getProfile(repository: ConversationRepository): User = with(repository) {
            // The current user's credentials replace those of the mapped profile, so the jwt and
            // session token survive the refresh; the new user is then returned.
            user = restClient.getUser().toUser(user.b().jwt).copy(credentials = user.b())
            user
        }

        @JvmStatic
        suspend fun refreshUser(repository: ConversationRepository): ConversationEvent =
            RefreshUserResult(Success(getProfile(repository)), null)

        @JvmStatic
        suspend fun createConversation(repository: ConversationRepository, action: CreateConversation): ConversationEvent = with(repository) {
            val request = buildCreateConversationRequest("personal", null, action.proactiveMessageId)
            // Stored and added to user before the result is built, so CreateConversationResult
            // carries the user with the new conversation.
            val conversation = handleConversationUpdate(restClient.createConversation(request).toConversation(user.id))
            CreateConversationResult(Success(conversation), user)
        }

        /** From the backend; the copy on the device when the backend cannot be reached. */
        @JvmStatic
        suspend fun getConversation(repository: ConversationRepository, action: GetConversation): ConversationEvent = with(repository) {
            // Only an IOException falls back to the stored copy, flagged true. A retrofit2
            // HttpException is not one and goes to processAction, and with nothing stored the
            // IOException is thrown again.
            try {
                GetConversationResult(Success(fetchConversation(this, action.conversationId)), false)
            } catch (e: java.io.IOException) {
                val kept = userStorage.get(action.conversationId) ?: throw e
                GetConversationResult(Success(kept), true)
            }
        }

        @JvmStatic
        suspend fun fetchConversation(repository: ConversationRepository, conversationId: String): Conversation = with(repository) {
            // Every fetch stores the merged result, so messages still being sent survive a reload.
            val conversation = restClient.getConversation(conversationId).toConversation(user.id)
            handleConversationUpdate(mergePendingMessages(conversation))
        }

        /** A message pushed to the user: added to its conversation, or put in place of its own echo. */
        @JvmStatic
        suspend fun findConversation(repository: ConversationRepository, action: MessageReceived): ConversationEvent = with(repository) {
            val conversation = userStorage.get(action.conversationId) ?: fetchConversation(this, action.conversationId)
            // Computed from the conversation read before replaceMessage, so known tells whether
            // this message, by id or by local id, was there already.
            val known = conversation.messages.any { it.id == action.message.id || it.localId == action.message.localId }
            var updated = replaceMessage(conversation.id, action.message.localId, action.message)
            // A new message from someone else is one more the user has not read.
            val myself = updated.myself
            // The unread count rises only for a message not known before and not written by
            // myself, and only when myself is set. For example, unreadCount 2 becomes 3, and the
            // matching participant is replaced by the same raised copy.
            if (!known && myself != null && !action.message.isAuthoredBy(myself)) {
                val raised = myself.copy(unreadCount = myself.unreadCount + 1)
                updated = handleConversationUpdate(updated.copy(myself = raised, participants = updated.participants.map { if (it.id == raised.id) raised else it }))
            }
            // A known message gives ConversationChangedEvent; a new one gives
            // ConversationUpdateEvent, which also carries the message and its conversation id.
            if (known) ConversationChangedEvent(updated) else ConversationUpdateEvent(action.message, action.conversationId, updated)
        }

        @JvmStatic
        suspend fun fetchPagination(repository: ConversationRepository, offset: Int): ConversationEvent = with(repository) {
            val response = restClient.getConversations(offset)
            val page = ConversationsPage(response.conversations.map { it.toConversation(user.id) }, response.conversationsPagination.hasMore)
            GetConversationsResult(Success(page))
        }

        @JvmStatic
        suspend fun syncConversation(repository: ConversationRepository, action: ActivityReceived): ConversationEvent = with(repository) {
            val conversationId = action.activityEvent.conversationId
            ActivityEventWithConversation(action.activityEvent, userStorage.get(conversationId) ?: fetchConversation(this, conversationId))
        }

        /** Shows the message at once, as Pending, before it is sent. */
        @JvmStatic
        suspend fun sendPendingMessage(repository: ConversationRepository, action: PrepareMessage): ConversationEvent = with(repository) {
            // The message goes into storage as given before anything is sent, so sendMessage can
            // later replace it by its local id.
            val conversation = replaceMessage(action.conversationId, action.message.localId, action.message)
            SendMessageResult(Success(action.message), action.conversationId, action.message, conversation)
        }

        /** Sends the message (a file is uploaded); it ends as the backend's copy, or Failed. */
        @JvmStatic
        suspend fun sendMessage(repository: ConversationRepository, action: SendMessage): ConversationEvent = with(repository) {
            val message = action.message
            try {
                val sent = if (message.content is MessageContent.FileUpload) uploadFile(message, action.conversationId) else postMessage(this, action)
                SendMessageResult(Success(sent), action.conversationId, sent, replaceMessage(action.conversationId, message.localId, sent))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // z_2.CONTENT_TOO_LARGE is chosen only for an HTTP 413, and z_2.GENERAL for any
                // other error, including a response with no message.
                val reason = if (e is HttpException && e.code() == 413) z_2.CONTENT_TOO_LARGE else z_2.GENERAL
                val failed = message.copy(status = MessageStatus.Failed(reason))
                // A 401 or 403 returns UserAccessRevoked, and the Failed copy is never stored.
                // Otherwise the Failed copy replaces the pending one in storage and in user.
                createErrorState(e)
                    ?: SendMessageResult(Failure<Nothing>(e), action.conversationId, failed, replaceMessage(action.conversationId, message.localId, failed))
            }
        }

        /** The backend's copy of the message sent: the one it marks with this device's local id. */
        @JvmStatic
        suspend fun postMessage(repository: ConversationRepository, action: SendMessage): Message = with(repository) {
            val messages = restClient.sendMessage(action.conversationId, buildSendMessageRequest(action)).messages.map { it.toMessage() }
            // Prefers the message whose sourceId equals the local id, otherwise the first. An
            // empty list throws NoSuchElementException, which sendMessage catches.
            messages.firstOrNull { it.sourceId == action.message.localId } ?: messages.first()
        }

        @JvmStatic
        suspend fun sendPostback(repository: ConversationRepository, action: SendPostbackAction): ConversationEvent = with(repository) {
            restClient.postback(action.conversationId, action.actionId)
            SendPostbackResult(Success(action.actionId))
        }

        /** Tells the backend of the user typing or reading; a read also clears the unread count here. */
        @JvmStatic
        suspend fun postActivity(repository: ConversationRepository, action: SendActivityData): ConversationEvent? = with(repository) {
            val type = when (action.activityData) {
                ActivityData.TYPING_START -> "typing:start"
                ActivityData.TYPING_STOP -> "typing:stop"
                else -> "conversation:read"
            }
            restClient.sendActivity(action.conversationId, type)
            // Only a read changes the device's copy. Typing returns null, as does a read of a
            // conversation not in storage, even though the backend was still told.
            if (action.activityData != ActivityData.CONVERSATION_READ) return null
            val conversation = userStorage.get(action.conversationId) ?: return null
            // With myself set, unreadCount becomes 0, lastRead becomes the current local
            // date-time, and the participant with the same id is replaced. With no myself, no
            // participant changes.
            val myself = conversation.myself?.copy(unreadCount = 0, lastRead = LocalDateTime.now())
            val participants = conversation.participants.map { if (it.id == myself?.id) myself else it }
            ConversationChangedEvent(handleConversationUpdate(conversation.copy(myself = myself, participants = participants)))
        }

        /** Reports the reply to a proactive message the conversation was opened from. */
        @JvmStatic
        suspend fun postEvent(repository: ConversationRepository, action: ProactiveMessageReferralAction): ConversationEvent = with(repository) {
            // Without a proactive id nothing is reported, yet the conversation is still fetched
            // and returned.
            action.proactiveMessageId?.let { id ->
                val proactiveMessage = restClient.getProactiveMessage(id)
                restClient.sendProactiveEvent(
                    ProactiveEventRequestDto(EventType.REPLIED_TO, proactiveMessage.campaignId, proactiveMessage.version, id, action.conversationId),
                )
            }
            ProactiveMessageReferral(Success(fetchConversation(this, action.conversationId)))
        }

        @JvmStatic
        suspend fun updatePushToken(repository: ConversationRepository, action: UpdatePushToken): ConversationEvent = with(repository) {
            restClient.updatePushToken(action.pushToken)
            PushTokenUpdateResult(Success(action.pushToken), action.pushToken)
        }

        @JvmStatic
        suspend fun updateUserLocale(repository: ConversationRepository, action: UpdateAppUserLocale): ConversationEvent? {
            // Gives null on success, so no event follows. A failure reaches processAction, where
            // failed also gives null for this action unless the error is a 401 or 403.
            repository.restClient.updateLocale(action.deviceLocale)
            return null
        }

        @JvmStatic
        suspend fun updateConversation(repository: ConversationRepository, action: UpdateConversation): ConversationEvent = with(repository) {
            // The conversation is fetched and stored again after the update, so the result holds
            // the backend's copy with pending messages merged in.
            restClient.updateConversation(action.conversationId, action.metadata)
            RefreshConversationResult(Success(fetchConversation(this, action.conversationId)))
        }

        @JvmStatic
        suspend fun getProactiveMessage(repository: ConversationRepository, action: GetProactiveMessage): ConversationEvent =
            GetProactiveMessageResult(Success(repository.restClient.getProactiveMessage(action.proactiveMessageId).toProactiveMessage()))
    }
}
