/*
 * Declares the messaging backend's endpoints as Retrofit suspend calls, each becoming one request
 * under the configured base URL. Every path starts at the app id. User calls add the app user id,
 * and conversation calls name only the conversation. Methods that return a DTO decode the response
 * body, and Unit-returning ones drop it. A failed HTTP status reaches the caller as a thrown
 * exception, never as a null result. The authorization value is passed on every call rather than
 * added in one place, so each caller builds it for its own user.
 */
package api

import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url
import zendesk.conversationkit.android.internal.rest.model.ActivityRequestDto
import zendesk.conversationkit.android.internal.rest.model.AppUserResponseDto
import zendesk.conversationkit.android.internal.rest.model.AuthorRequestDto
import zendesk.conversationkit.android.internal.rest.model.ConfigResponseDto
import zendesk.conversationkit.android.internal.rest.model.ConversationResponseDto
import zendesk.conversationkit.android.internal.rest.model.ConversationsResponseDto
import zendesk.conversationkit.android.internal.rest.model.CreateConversationRequestDto
import zendesk.conversationkit.android.internal.rest.model.CreateUserRequestDto
import zendesk.conversationkit.android.internal.rest.model.LoginRequestDto
import zendesk.conversationkit.android.internal.rest.model.LogoutRequestDto
import zendesk.conversationkit.android.internal.rest.model.MessagesResponseDto
import zendesk.conversationkit.android.internal.rest.model.PostbackRequestDto
import zendesk.conversationkit.android.internal.rest.model.ProactiveEventRequestDto
import zendesk.conversationkit.android.internal.rest.model.ProactiveMessageDto
import zendesk.conversationkit.android.internal.rest.model.SendMessageRequestDto
import zendesk.conversationkit.android.internal.rest.model.SendMessageResponseDto
import zendesk.conversationkit.android.internal.rest.model.SettingsResponseDto
import zendesk.conversationkit.android.internal.rest.model.UpdateConversationRequestDto
import zendesk.conversationkit.android.internal.rest.model.UpdateLocaleRequestDto
import zendesk.conversationkit.android.internal.rest.model.UpdatePushTokenRequestDto

/**
 * The messaging backend's REST API, relative to the base URL of the app's configuration. Calls on
 * a user's data carry that user's credentials in `authorization` ("Basic" with the app user id and
 * session token, or "Bearer" with the JWT); a 401 or 403 means the user's access is revoked.
 */
interface ApiService {
    /** The settings a channel key points at, by their full URL. */
    @GET
    suspend fun getSettings(@Url settingsUrl: String): SettingsResponseDto

    /**
     * Carries no authorization, so it can run before any user exists. Retrofit URL-encodes the
     * integration id into the path.
     */
    @GET("sdk/v2/integrations/{integrationId}/config")
    suspend fun getConfig(@Path("integrationId") integrationId: String): ConfigResponseDto

    /**
     * Also unauthenticated. It posts the request body and decodes the same user record type that
     * login and getUser return.
     */
    @POST("v2/apps/{appId}/appusers")
    suspend fun createUser(@Path("appId") appId: String, @Body request: CreateUserRequestDto): AppUserResponseDto

    /**
     * Unauthenticated as well. The login data travels in the body, and the reply has the shape
     * createUser returns.
     */
    @POST("v2/apps/{appId}/login")
    suspend fun login(@Path("appId") appId: String, @Body request: LoginRequestDto): AppUserResponseDto

    /**
     * Needs the user's current authorization value. Any response body is discarded, so success
     * shows only as the call returning without an exception.
     */
    @POST("v2/apps/{appId}/appusers/{appUserId}/logout")
    suspend fun logout(
        @Header("authorization") authorization: String,
        @Path("appId") appId: String,
        @Path("appUserId") appUserId: String,
        @Body request: LogoutRequestDto,
    )

    /**
     * Reads the user record at the same path that updateLocale writes with PUT.
     */
    @GET("v2/apps/{appId}/appusers/{appUserId}")
    suspend fun getUser(
        @Header("authorization") authorization: String,
        @Path("appId") appId: String,
        @Path("appUserId") appUserId: String,
    ): AppUserResponseDto

    /**
     * Shares getUser's path and differs only in method and body. Nothing is decoded from the
     * reply.
     */
    @PUT("v2/apps/{appId}/appusers/{appUserId}")
    suspend fun updateLocale(
        @Header("authorization") authorization: String,
        @Path("appId") appId: String,
        @Path("appUserId") appUserId: String,
        @Body request: UpdateLocaleRequestDto,
    )

    /**
     * Addresses one client under the user by a third path segment, so updating one client id's
     * token leaves other client ids untouched.
     */
    @PUT("v2/apps/{appId}/appusers/{appUserId}/clients/{clientId}")
    suspend fun updatePushToken(
        @Header("authorization") authorization: String,
        @Path("appId") appId: String,
        @Path("appUserId") appUserId: String,
        @Path("clientId") clientId: String,
        @Body request: UpdatePushTokenRequestDto,
    )

    /**
     * The offset is sent on every call as offset=n, so each page request states its own starting
     * point.
     */
    @GET("v2/apps/{appId}/appusers/{appUserId}/conversations")
    suspend fun getConversations(
        @Header("authorization") authorization: String,
        @Path("appId") appId: String,
        @Path("appUserId") appUserId: String,
        @Query("offset") offset: Int,
    ): ConversationsResponseDto

    /**
     * Posts to the user path that getConversations reads, and decodes the created conversation
     * from the reply.
     */
    @POST("v2/apps/{appId}/appusers/{appUserId}/conversations")
    suspend fun createConversation(
        @Header("authorization") authorization: String,
        @Path("appId") appId: String,
        @Path("appUserId") appUserId: String,
        @Body request: CreateConversationRequestDto,
    ): ConversationResponseDto

    /**
     * From here on, conversations are addressed by app id and conversation id alone. The user is
     * known to the backend only through the authorization value.
     */
    @GET("v2/apps/{appId}/conversations/{conversationId}")
    suspend fun getConversation(
        @Header("authorization") authorization: String,
        @Path("appId") appId: String,
        @Path("conversationId") conversationId: String,
    ): ConversationResponseDto

    /**
     * Same path as getConversation and deleteConversation. The three differ only in their HTTP
     * method.
     */
    @PUT("v2/apps/{appId}/conversations/{conversationId}")
    suspend fun updateConversation(
        @Header("authorization") authorization: String,
        @Path("appId") appId: String,
        @Path("conversationId") conversationId: String,
        @Body request: UpdateConversationRequestDto,
    )

    /**
     * Returns nothing, but a failed status still throws.
     */
    @DELETE("v2/apps/{appId}/conversations/{conversationId}")
    suspend fun deleteConversation(
        @Header("authorization") authorization: String,
        @Path("appId") appId: String,
        @Path("conversationId") conversationId: String,
    )

    /**
     * The before parameter is always sent, so the caller must supply a timestamp even when asking
     * for the newest messages.
     */
    @GET("v2/apps/{appId}/conversations/{conversationId}/messages")
    suspend fun getMessages(
        @Header("authorization") authorization: String,
        @Path("appId") appId: String,
        @Path("conversationId") conversationId: String,
        @Query("before") beforeTimestamp: Double,
    ): MessagesResponseDto

    /**
     * Decodes the same response type as uploadFile, so a sent message and an uploaded file come
     * back in one shape.
     */
    @POST("v2/apps/{appId}/conversations/{conversationId}/messages")
    suspend fun sendMessage(
        @Header("authorization") authorization: String,
        @Path("appId") appId: String,
        @Path("conversationId") conversationId: String,
        @Body request: SendMessageRequestDto,
    ): SendMessageResponseDto

    /**
     * The postback is posted and its response body is ignored.
     */
    @POST("v2/apps/{appId}/conversations/{conversationId}/postback")
    suspend fun postback(
        @Header("authorization") authorization: String,
        @Path("appId") appId: String,
        @Path("conversationId") conversationId: String,
        @Body request: PostbackRequestDto,
    )

    /**
     * Posts the activity body. No reply is decoded, so the caller learns of failure only through a
     * thrown exception.
     */
    @POST("v2/apps/{appId}/conversations/{conversationId}/activity")
    suspend fun sendActivity(
        @Header("authorization") authorization: String,
        @Path("appId") appId: String,
        @Path("conversationId") conversationId: String,
        @Body request: ActivityRequestDto,
    )

    /** Uploads a file as a message: the author as JSON and the file's bytes as `source`. */
    @Multipart
    @POST("v2/apps/{appId}/conversations/{conversationId}/files")
    suspend fun uploadFile(
        @Header("authorization") authorization: String,
        @Path("appId") appId: String,
        @Path("conversationId") conversationId: String,
        @Part("author") author: AuthorRequestDto,
        @Part source: MultipartBody.Part,
    ): SendMessageResponseDto

    /**
     * Needs no authorization. The integer id is written into the path in decimal, so 42 gives
     * proactive/messages/42.
     */
    @GET("v2/apps/{appId}/proactive/messages/{proactiveMessageId}")
    suspend fun getProactiveMessage(
        @Path("appId") appId: String,
        @Path("proactiveMessageId") proactiveMessageId: Int,
    ): ProactiveMessageDto

    /**
     * Also sent without authorization. The event is posted and nothing is read back.
     */
    @POST("v2/apps/{appId}/proactive/events")
    suspend fun sendProactiveEvent(@Path("appId") appId: String, @Body request: ProactiveEventRequestDto)
}
