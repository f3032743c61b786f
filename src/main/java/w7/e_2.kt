/*
 * Wraps ApiService for one app user: each suspend method supplies appId, the user id or a
 * conversation id, the authorization value and, where needed, an author built from clientId, then
 * returns the service's result unchanged. authorization and clientId are lateinit, so they must be
 * assigned before any call that reads them, or Kotlin throws UninitializedPropertyAccessException.
 * login, getProactiveMessage and sendProactiveEvent send only appId and read neither field.
 * uploadFile reads the file's bytes through PlatformService and sends them as a multipart part
 * named "source", typed with the upload's MIME type.
 */
package w7

import api.ApiService
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import platform.PlatformService
import zendesk.conversationkit.android.internal.rest.model.ActivityDto
import zendesk.conversationkit.android.internal.rest.model.ActivityRequestDto
import zendesk.conversationkit.android.internal.rest.model.AuthorRequestDto
import zendesk.conversationkit.android.internal.rest.model.ClientDto
import zendesk.conversationkit.android.internal.rest.model.ClientIdDto
import zendesk.conversationkit.android.internal.rest.model.CreateConversationRequestDto
import zendesk.conversationkit.android.internal.rest.model.LoginRequestDto
import zendesk.conversationkit.android.internal.rest.model.LogoutRequestDto
import zendesk.conversationkit.android.internal.rest.model.PostbackDto
import zendesk.conversationkit.android.internal.rest.model.PostbackRequestDto
import zendesk.conversationkit.android.internal.rest.model.ProactiveEventRequestDto
import zendesk.conversationkit.android.internal.rest.model.SendMessageRequestDto
import zendesk.conversationkit.android.internal.rest.model.UpdateConversationRequestDto
import zendesk.conversationkit.android.internal.rest.model.UpdateLocaleRequestDto
import zendesk.conversationkit.android.internal.rest.model.UpdatePushTokenRequestDto
import zendesk.conversationkit.android.model.MessageContent

/**
 * The REST client of one user of an app (R8's name; api.UserRestClient extends it): the backend's
 * calls on that user's data, each signed with [authorization] and made as [clientId] of the user.
 */
open class e_2(
    @JvmField val appId: String,
    @JvmField val appUserId: String,
    private val api: ApiService,
    private val platform: PlatformService,
) {
    /** "Basic" with the user id and session token, or "Bearer" with the JWT once logged in. */
    lateinit var authorization: String
    /**
     * Must be set before author, logout or updatePushToken are used, because each of them reads
     * it.
     */
    lateinit var clientId: String

    /**
     * A getter, so it is rebuilt on every read and always carries the current clientId; reading it
     * before clientId is set throws.
     */
    val author get() = AuthorRequestDto("appUser", appUserId, ClientIdDto(clientId))

    /**
     * Does not read authorization, since the JWT travels in the request body, so it can run before
     * either lateinit field is set.
     */
    suspend fun login(jwt: String, client: ClientDto) = api.login(appId, LoginRequestDto(jwt, client))

    suspend fun getUser() = api.getUser(authorization, appId, appUserId)

    /**
     * Reads both authorization and clientId, so both must be set first.
     */
    suspend fun logout() = api.logout(authorization, appId, appUserId, LogoutRequestDto(ClientIdDto(clientId)))

    suspend fun updateLocale(locale: String) = api.updateLocale(authorization, appId, appUserId, UpdateLocaleRequestDto(locale))

    /**
     * clientId is sent beside the token, so the token is tied to this client of the user.
     */
    suspend fun updatePushToken(token: String) =
        api.updatePushToken(authorization, appId, appUserId, clientId, UpdatePushTokenRequestDto(token))

    /**
     * offset is passed through as given; no range check is made here.
     */
    suspend fun getConversations(offset: Int) = api.getConversations(authorization, appId, appUserId, offset)

    suspend fun createConversation(request: CreateConversationRequestDto) =
        api.createConversation(authorization, appId, appUserId, request)

    /**
     * Conversation-level calls address the conversation by its id and appId only; unlike the
     * user-level calls above, they do not pass appUserId.
     */
    suspend fun getConversation(conversationId: String) = api.getConversation(authorization, appId, conversationId)

    /**
     * metadata may be null; it is wrapped as given in UpdateConversationRequestDto.
     */
    suspend fun updateConversation(conversationId: String, metadata: Map<String, Any>?) =
        api.updateConversation(authorization, appId, conversationId, UpdateConversationRequestDto(metadata))

    suspend fun deleteConversation(conversationId: String) = api.deleteConversation(authorization, appId, conversationId)

    /**
     * beforeTimestamp is passed through unchanged as a Double.
     */
    suspend fun getMessages(conversationId: String, beforeTimestamp: Double) =
        api.getMessages(authorization, appId, conversationId, beforeTimestamp)

    suspend fun sendMessage(conversationId: String, request: SendMessageRequestDto) =
        api.sendMessage(authorization, appId, conversationId, request)

    /**
     * author is read here, so each postback carries the clientId current at call time.
     */
    suspend fun postback(conversationId: String, actionId: String) =
        api.postback(authorization, appId, conversationId, PostbackRequestDto(author, PostbackDto(actionId)))

    /**
     * Like postback, this builds author at call time, so it needs clientId set.
     */
    suspend fun sendActivity(conversationId: String, type: String) =
        api.sendActivity(authorization, appId, conversationId, ActivityRequestDto(author, ActivityDto(type)))

    /**
     * Sends no authorization and no user id, so neither lateinit field needs to be set.
     */
    suspend fun getProactiveMessage(proactiveMessageId: Int) = api.getProactiveMessage(appId, proactiveMessageId)

    suspend fun sendProactiveEvent(request: ProactiveEventRequestDto) = api.sendProactiveEvent(appId, request)

    /** Sends the file of [upload] as a message, its bytes read from the device. */
    suspend fun uploadFile(conversationId: String, upload: MessageContent.FileUpload) =
        api.uploadFile(
            authorization, appId, conversationId, author,
            MultipartBody.Part.createFormData(
                "source", upload.name, platform.readFile(upload.uri).toRequestBody(upload.mimeType.toMediaTypeOrNull()),
            ),
        )
}
