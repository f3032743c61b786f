/*
 * Turns conversation actions into result events while no user exists yet, running each action's
 * network work as a suspend block. process starts processAction directly on the caller's
 * continuation, so it returns either the event or the suspension marker. Creating and logging in
 * both go through newUser, which builds the client description with any pending push token and
 * clears that token only after the request succeeds. Every network call is wrapped by attempt, so
 * a failure ends up as a Failure result inside the event, while cancellation still propagates.
 */
package apps

import api.ApiService
import app.events.ActionProcessor
import app.events.ClientInfoBuilder
import app.events.CheckForPersistedUserResult
import app.events.ConversationAction
import app.events.ConversationEvent
import app.events.CreateUser
import app.events.CreateUserResult
import app.events.DefaultAction
import app.events.GetProactiveMessage
import app.events.GetProactiveMessageResult
import app.events.LoginUser
import app.events.LoginUserResult
import app.events.LorlaVexStorage
import app.events.NetworkConnectionChanged
import app.events.NetworkConnectionStatusUpdate
import app.events.PushTokenPrepared
import app.events.ResolveContinuation
import app.events.UpdatePushToken
import com.google.android.material.datepicker.h_2
import config.Config
import keyvalue.KeyValueStore
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import lorlavex.state.ConversationResult
import lorlavex.state.Failure
import lorlavex.state.Success
import lorlavex.state.LorlaVexSettings
import processor.AppProcessor
import services.ServiceBundle
import zendesk.conversationkit.android.internal.rest.model.CreateUserRequestDto
import zendesk.conversationkit.android.internal.rest.model.LoginRequestDto
import zendesk.conversationkit.android.internal.rest.model.toProactiveMessage
import zendesk.conversationkit.android.internal.rest.model.toUser
import zendesk.conversationkit.android.model.User

/**
 * The processor of an app with no user yet: it looks for the user of the last session, creates a
 * user or logs one in, and keeps a push token until there is a user to send it for.
 */
class AppRepository(
    private val lorlaVexSettings: LorlaVexSettings,
    private val config: Config,
    private val appServices: ServiceBundle,
    private val clientInfoBuilder: ClientInfoBuilder,
    private val appStorage: AppStorage,
    private val kitStorage: LorlaVexStorage,
    private val keyValueStore: KeyValueStore,
    private val fieldManager: h_2,
) : AppProcessor {
    /**
     * The service bundle is untyped; its primary slot is cast to the API client on every access,
     * so a bundle holding something else fails here with ClassCastException.
     */
    private val api get() = appServices.primary as ApiService
    /**
     * The secondary slot holds the app id sent with every request, cast the same way on each
     * access.
     */
    private val appId get() = appServices.secondary as String

    /**
     * Runs the suspend block without dispatching. If it finishes without suspending, its event is
     * returned at once; otherwise the suspension marker is returned and rescontinuation later
     * receives the event.
     */
    override fun process(newAction: ConversationAction, rescontinuation: ResolveContinuation): Any? =
        (suspend { processAction(newAction) }).startCoroutineUninterceptedOrReturn(rescontinuation)

    private suspend fun processAction(action: ConversationAction): ConversationEvent? {
        // Read before the action runs; every result event below carries this value.
        val clientId = kitStorage.clientId
        // Arguments run left to right, so CreateUserResult reads the pending push token after
        // newUser has finished: null when the create succeeded, the kept token when it failed.
        // UpdatePushToken only stores the token for a later create or login. Unmatched actions
        // yield null.
        return when (action) {
            is DefaultAction -> kitStorage.persistedUser.let { CheckForPersistedUserResult(it, lorlaVexSettings, Success(it), clientId) }
            is CreateUser -> CreateUserResult(lorlaVexSettings, config, newUser(null) { client ->
                api.createUser(appId, CreateUserRequestDto(client, action.proactiveMessageId))
            }, clientId, kitStorage.pendingPushToken)
            is LoginUser -> LoginUserResult(lorlaVexSettings, config, newUser(action.jwt) { client ->
                api.login(appId, LoginRequestDto(action.jwt, client))
            }, clientId)
            is UpdatePushToken -> PushTokenPrepared(action.pushToken).also { kitStorage.pendingPushToken = action.pushToken }
            is GetProactiveMessage -> GetProactiveMessageResult(
                attempt { api.getProactiveMessage(appId, action.proactiveMessageId).toProactiveMessage() },
            )
            is NetworkConnectionStatusUpdate -> NetworkConnectionChanged(action.connectionStatus)
            else -> null
        }
    }

    /** A user the backend made for this client (which tells it the push token kept, if any). */
    private suspend fun newUser(
        jwt: String?,
        request: suspend (zendesk.conversationkit.android.internal.rest.model.ClientDto) -> zendesk.conversationkit.android.internal.rest.model.AppUserResponseDto,
    ): ConversationResult<User> = attempt {
        // The pending push token, if any, goes along with the client description, so the backend
        // gets it together with the new user.
        val client = clientInfoBuilder.buildClientDto(lorlaVexSettings.integrationId, kitStorage.clientId, kitStorage.pendingPushToken)
        // The token is cleared only after both the request and the conversion succeed; if either
        // throws, the token stays pending for the next attempt.
        request(client).toUser(jwt).also { kitStorage.pendingPushToken = null }
    }

    /**
     * Wraps the block's value in Success, or the exception it throws in Failure.
     */
    private suspend fun <T> attempt(block: suspend () -> T): ConversationResult<T> = try {
        Success(block())
    } catch (e: CancellationException) {
        // Cancellation is rethrown so that a cancelled coroutine stops instead of reporting a
        // failure. This clause must come before the general Exception clause.
        throw e
    } catch (e: Exception) {
        // Any other Exception becomes a Failure. Errors are not caught.
        Failure(e)
    }
}
