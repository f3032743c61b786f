package backend

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.net.InetAddress
import java.util.Base64
import java.util.UUID
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartReader
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import org.json.JSONObject
import zendesk.conversationkit.android.internal.rest.model.ActivityRequestDto
import zendesk.conversationkit.android.internal.rest.model.AppDto
import zendesk.conversationkit.android.internal.rest.model.AppSettingsDto
import zendesk.conversationkit.android.internal.rest.model.AppUserDto
import zendesk.conversationkit.android.internal.rest.model.AppUserResponseDto
import zendesk.conversationkit.android.internal.rest.model.AuthorRequestDto
import zendesk.conversationkit.android.internal.rest.model.BaseUrlDto
import zendesk.conversationkit.android.internal.rest.model.ConfigDto
import zendesk.conversationkit.android.internal.rest.model.ConfigResponseDto
import zendesk.conversationkit.android.internal.rest.model.ConversationDto
import zendesk.conversationkit.android.internal.rest.model.ConversationResponseDto
import zendesk.conversationkit.android.internal.rest.model.ConversationsPaginationDto
import zendesk.conversationkit.android.internal.rest.model.ConversationsResponseDto
import zendesk.conversationkit.android.internal.rest.model.CreateConversationRequestDto
import zendesk.conversationkit.android.internal.rest.model.CreateUserRequestDto
import zendesk.conversationkit.android.internal.rest.model.FieldDto
import zendesk.conversationkit.android.internal.rest.model.IntegrationDto
import zendesk.conversationkit.android.internal.rest.model.LoginRequestDto
import zendesk.conversationkit.android.internal.rest.model.LogoutRequestDto
import zendesk.conversationkit.android.internal.rest.model.MessageActionDto
import zendesk.conversationkit.android.internal.rest.model.MessageDto
import zendesk.conversationkit.android.internal.rest.model.MessageItemDto
import zendesk.conversationkit.android.internal.rest.model.MessagesResponseDto
import zendesk.conversationkit.android.internal.rest.model.ParticipantDto
import zendesk.conversationkit.android.internal.rest.model.PostbackRequestDto
import zendesk.conversationkit.android.internal.rest.model.ProactiveEventRequestDto
import zendesk.conversationkit.android.internal.rest.model.ProactiveMessageDto
import zendesk.conversationkit.android.internal.rest.model.RealtimeSettingsDto
import zendesk.conversationkit.android.internal.rest.model.SdkSettingsDto
import zendesk.conversationkit.android.internal.rest.model.SendMessageRequestDto
import zendesk.conversationkit.android.internal.rest.model.SendMessageResponseDto
import zendesk.conversationkit.android.internal.rest.model.SettingsResponseDto
import zendesk.conversationkit.android.internal.rest.model.UpdateConversationRequestDto
import zendesk.conversationkit.android.internal.rest.model.UpdateLocaleRequestDto
import zendesk.conversationkit.android.internal.rest.model.UpdatePushTokenRequestDto
import zendesk.conversationkit.android.internal.rest.model.UserSettingsDto

/**
 * Stand-in for the messaging backend, which cannot be had here: a small server on 127.0.0.1 at a
 * free port (OkHttp's MockWebServer with a dispatcher of its own) that keeps users, conversations
 * and messages in memory and serves the paths of api.ApiService, the settings a channel key points
 * at, the files uploaded, and the realtime channel (Bayeux over WebSocket at /faye, through
 * BayeuxEndpoint). Every answer is computed from what it holds. The business side of a
 * conversation is played by [postBusinessMessage] and [postBusinessActivity].
 */
class MessagingBackend {
    private val server = MockWebServer()
    private val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
    private val bayeux = BayeuxEndpoint { channel, ext -> mayListen(channel, ext) }

    val integrationId = "integration-1"
    val appId = "app-1"

    /** How many conversations a page holds, and how many messages a conversation or page gives. */
    @Volatile var conversationsPageSize = 10
    @Volatile var messagesPageSize = 20

    /** A message whose text is longer than this many bytes is refused with 413. */
    @Volatile var maxMessageBytes = 4096

    /** The next this many messages the user sends, and postbacks, fail with 500 (the backend is down for them). */
    @Volatile var failingMessages = 0
    @Volatile var failingPostbacks = 0
    /** The app's settings the SDK reads at setup: several conversations per user, and whether a user may start more. */
    @Volatile var multiConvoEnabled = true
    @Volatile var canUserCreateMoreConversations = true

    /** How many of the next requests for a later page of conversations (an offset above 0) are refused with 500. */
    @Volatile var conversationsPagesToFail = 0

    class User(val id: String, var externalId: String?, val sessionToken: String) {
        var jwt: String? = null
        var locale: String? = null
        var revoked = false
        /** Push token of each client of this user, by client id. */
        val clients = LinkedHashMap<String, String?>()
    }

    class Conversation(val id: String, val ownerId: String, val isDefault: Boolean, var metadata: Map<String, Any>?, var lastUpdatedAt: Double) {
        var fields: Map<String, Any>? = null
        var tags: List<String>? = null
        var proactiveCampaignId: String? = null
        var lastRead: Double? = null
        var unreadCount = 0
        val messages = ArrayList<MessageDto>()
    }

    data class Activity(val conversationId: String, val appUserId: String, val type: String)
    data class Postback(val conversationId: String, val appUserId: String, val actionId: String)
    data class Upload(val conversationId: String, val name: String, val mediaType: String, val bytes: ByteArray)

    val users = LinkedHashMap<String, User>()
    val conversations = LinkedHashMap<String, Conversation>()
    val activities = ArrayList<Activity>()
    val postbacks = ArrayList<Postback>()
    val uploads = ArrayList<Upload>()
    val proactiveMessages = LinkedHashMap<Int, ProactiveMessageDto>()
    val proactiveEvents = ArrayList<ProactiveEventRequestDto>()
    private var nextId = 1
    private var lastTime = 0.0

    fun start(): MessagingBackend {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse =
                try {
                    synchronized(this@MessagingBackend) { route(request) }
                } catch (e: HttpError) {
                    MockResponse().setResponseCode(e.code).setBody("""{"error":"${e.message}"}""")
                }
        }
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        return this
    }

    fun shutdown() = server.shutdown()

    /** The base URL of the REST API, with its trailing slash. */
    fun url(): String = server.url("/").toString()

    /** A channel key for this backend, made the way the SDK reads one: base64 of {"settings_url": …}. */
    fun channelKey(): String {
        val settings = JSONObject().put("settings_url", server.url("/sdk/settings/$integrationId").toString())
        return Base64.getEncoder().encodeToString(settings.toString().toByteArray())
    }

    /** Realtime clients that are connected now. */
    fun connectedClients(): Int = bayeux.connectedClients()

    /** Drops every realtime socket, as a network failure would. */
    fun dropRealtimeConnections() = bayeux.dropConnections()

    /** From now on every call with this user's credentials is refused with 401. */
    @Synchronized fun revokeUser(appUserId: String) {
        user(appUserId).revoked = true
    }

    /** A proactive message of [campaignId] that the SDK may fetch by the id returned. */
    @Synchronized fun addProactiveMessage(title: String, body: String, campaignId: String, version: Int): Int {
        val id = proactiveMessages.size + 1
        proactiveMessages[id] = ProactiveMessageDto(id, title, body, campaignId, version)
        return id
    }

    /**
     * The business answers in a conversation: the message is stored and pushed like any other. It
     * may offer [actions] (quick replies, postback and link buttons), or be a form of [fields], a
     * carousel of [items], or a [file] (served from the files, as an upload is).
     */
    @Synchronized fun postBusinessMessage(
        conversationId: String,
        text: String,
        actions: List<MessageActionDto>? = null,
        fields: List<FieldDto>? = null,
        items: List<MessageItemDto>? = null,
        file: Upload? = null,
    ): MessageDto {
        val conversation = conversation(conversationId)
        file?.let { uploads.add(it) }
        val type = when {
            fields != null -> "form"
            items != null -> "carousel"
            file != null -> "file"
            else -> "text"
        }
        val message = MessageDto(
            "message-${nextId++}", "business", "business", "Support", null, now(), type, text, file?.name, null,
            null, file?.let { server.url("/files/${uploads.size - 1}/${it.name}").toString() }, file?.mediaType, file?.bytes?.size?.toLong(),
            actions, items, fields, null, null, null,
        )
        conversation.unreadCount++
        addMessage(conversation, message)
        return message
    }

    /** A conversation of the user that the business started elsewhere, with its [texts]; nothing is pushed. */
    @Synchronized fun addConversation(appUserId: String, texts: List<String>): String {
        val conversation = Conversation("conversation-${nextId++}", user(appUserId).id, false, null, now())
        conversations[conversation.id] = conversation
        for (text in texts) {
            conversation.messages.add(MessageDto("message-${nextId++}", "business", "business", "Support", null, now(), "text", text,
                null, null, null, null, null, null, null, null, null, null, null, null))
        }
        conversation.lastUpdatedAt = now()
        return conversation.id
    }

    /** The business starts or stops typing, or reads the conversation. */
    @Synchronized fun postBusinessActivity(conversationId: String, type: String) {
        val conversation = conversation(conversationId)
        val activity = JSONObject().put("type", type).put("role", "business").put("name", "Support").put("lastRead", now())
        publish(conversation.ownerId, JSONObject().put("type", "activity").put("conversationId", conversationId).put("activity", activity))
    }

    private fun route(request: RecordedRequest): MockResponse {
        val url = request.requestUrl!!
        val path = url.pathSegments
        val method = request.method!!
        return when {
            path == listOf("faye") -> MockResponse().withWebSocketUpgrade(bayeux.newConnection())
            path.size == 3 && path[0] == "sdk" && path[1] == "settings" && path[2] == integrationId ->
                json(SettingsResponseDto(SdkSettingsDto(integrationId)))
            path == listOf("sdk", "v2", "integrations", integrationId, "config") -> json(config())
            path.size >= 3 && path[0] == "v2" && path[1] == "apps" && path[2] == appId -> app(method, path.drop(3), url.queryParameter("offset"), url.queryParameter("before"), request)
            path == listOf("icon.png") -> MockResponse().setHeader("Content-Type", "image/png").setBody(Buffer().write(ICON))
            path.size == 3 && path[0] == "files" -> uploads.getOrNull(path[1].toInt())
                ?.let { MockResponse().setHeader("Content-Type", it.mediaType).setBody(Buffer().write(it.bytes)) }
                ?: throw HttpError(404, "no such file")
            else -> throw HttpError(404, "no route for $method ${url.encodedPath}")
        }
    }

    private fun config() = ConfigResponseDto(
        ConfigDto(
            AppDto(appId, "active", "Test app", AppSettingsDto(multiConvoEnabled), "We reply in minutes", server.url("/icon.png").toString()),
            BaseUrlDto(url()),
            IntegrationDto(integrationId, "android", canUserCreateMoreConversations),
        ),
    )

    private fun app(method: String, path: List<String>, offset: String?, before: String?, request: RecordedRequest): MockResponse {
        when ("$method ${path.joinToString("/")}") {
            "POST appusers" -> return createUser(body(request))
            "POST login" -> return login(body(request))
            "POST proactive/events" -> {
                proactiveEvents.add(body(request))
                return ok()
            }
        }
        if (method == "GET" && path.size == 3 && path[0] == "proactive" && path[1] == "messages") {
            return json(proactiveMessages[path[2].toIntOrNull()] ?: throw HttpError(404, "no such proactive message"))
        }
        // Ids stand at the odd places of a user's paths (appusers/<id>/clients/<id>): they become "*".
        val route = method + " " + path.mapIndexed { i, part -> if (i % 2 == 1) "*" else part }.joinToString("/")
        return userRoute(route, path, authenticate(request.getHeader("authorization")), offset, before, request)
    }

    private fun userRoute(route: String, path: List<String>, caller: User, offset: String?, before: String?, request: RecordedRequest): MockResponse =
        when (route) {
            "GET appusers/*" -> json(userResponse(own(caller, path[1]), null))
            "PUT appusers/*" -> {
                own(caller, path[1]).locale = body<UpdateLocaleRequestDto>(request).locale
                ok()
            }
            "POST appusers/*/logout" -> {
                own(caller, path[1]).clients.remove(body<LogoutRequestDto>(request).client.id)
                ok()
            }
            "PUT appusers/*/clients/*" -> {
                own(caller, path[1]).clients[path[3]] = body<UpdatePushTokenRequestDto>(request).pushNotificationToken
                ok()
            }
            "GET appusers/*/conversations" -> conversationsPage(own(caller, path[1]), offset?.toInt() ?: 0)
            "POST appusers/*/conversations" -> createConversation(own(caller, path[1]), body(request))
            "GET conversations/*" -> json(conversationResponse(owned(caller, path[1])))
            "PUT conversations/*" -> {
                owned(caller, path[1]).metadata = body<UpdateConversationRequestDto>(request).metadata
                ok()
            }
            "DELETE conversations/*" -> {
                conversations.remove(owned(caller, path[1]).id)
                publish(caller.id, JSONObject().put("type", "conversation:removed").put("conversationId", path[1]))
                ok()
            }
            "GET conversations/*/messages" -> {
                val older = owned(caller, path[1]).messages.filter { it.received < (before?.toDouble() ?: Double.MAX_VALUE) }
                json(MessagesResponseDto(older.takeLast(messagesPageSize), older.size > messagesPageSize))
            }
            "POST conversations/*/messages" -> sendMessage(caller, owned(caller, path[1]), body(request))
            "POST conversations/*/postback" -> {
                if (failingPostbacks > 0 && failingPostbacks-- > 0) throw HttpError(500, "postback failed")
                postbacks.add(Postback(path[1], caller.id, body<PostbackRequestDto>(request).postback.actionId))
                ok()
            }
            "POST conversations/*/activity" -> activity(caller, owned(caller, path[1]), body(request))
            "POST conversations/*/files" -> upload(caller, owned(caller, path[1]), request)
            else -> throw HttpError(404, "no route for $route")
        }

    private fun createUser(request: CreateUserRequestDto): MockResponse {
        val user = User("user-${nextId++}", null, UUID.randomUUID().toString())
        user.clients[request.client.id] = request.client.pushNotificationToken
        users[user.id] = user
        return json(userResponse(user, user.sessionToken))
    }

    /** A JWT names the user by its external_id; that user is made on its first login. */
    private fun login(request: LoginRequestDto): MockResponse {
        val externalId = externalIdOf(request.jwt) ?: throw HttpError(401, "invalid jwt")
        val user = users.values.firstOrNull { it.externalId == externalId }
            ?: User("user-${nextId++}", externalId, UUID.randomUUID().toString()).also { users[it.id] = it }
        user.jwt = request.jwt
        user.clients[request.client.id] = request.client.pushNotificationToken
        return json(userResponse(user, user.sessionToken))
    }

    private fun externalIdOf(jwt: String): String? = runCatching {
        // Reads external_id from the payload alone; the messaging backend verifies the JWT's
        // signature with the app's key, and this one does not.
        val payload = String(Base64.getUrlDecoder().decode(jwt.split(".")[1].trimEnd('=')))
        JSONObject(payload).getString("external_id")
    }.getOrNull()

    private fun userResponse(user: User, sessionToken: String?) = AppUserResponseDto(
        UserSettingsDto(RealtimeSettingsDto(true, server.url("/faye").toString().replaceFirst("http", "ws"), 5, 5, 0)),
        conversations.values.filter { it.ownerId == user.id }.map { dto(it, lastMessageOnly = true) },
        AppUserDto(user.id, user.externalId, user.locale),
        sessionToken,
    )

    private fun conversationsPage(user: User, offset: Int): MockResponse {
        if (offset > 0 && conversationsPagesToFail > 0) {
            conversationsPagesToFail--
            throw HttpError(500, "page refused")
        }
        val all = conversations.values.filter { it.ownerId == user.id }.sortedByDescending { it.lastUpdatedAt }
        val page = all.drop(offset).take(conversationsPageSize)
        return json(ConversationsResponseDto(page.map { dto(it, lastMessageOnly = true) }, ConversationsPaginationDto(offset + page.size < all.size)))
    }

    private fun createConversation(user: User, request: CreateConversationRequestDto): MockResponse {
        val conversation = Conversation("conversation-${nextId++}", user.id, conversations.values.none { it.ownerId == user.id }, request.metadata, now())
        conversation.fields = request.fields
        conversation.tags = request.tags
        conversation.proactiveCampaignId = request.proactiveReferral?.campaignId
        conversations[conversation.id] = conversation
        publish(user.id, JSONObject().put("type", "conversation:added").put("conversation", JSONObject(moshi.adapter(ConversationDto::class.java).toJson(dto(conversation, true)))))
        return json(conversationResponse(conversation))
    }

    private fun sendMessage(user: User, conversation: Conversation, request: SendMessageRequestDto): MockResponse {
        val message = request.message
        if ((message.text ?: "").toByteArray().size > maxMessageBytes) throw HttpError(413, "message too large")
        if (failingMessages > 0 && failingMessages-- > 0) throw HttpError(500, "message failed")
        val dto = MessageDto(
            "message-${nextId++}", user.id, "appUser", null, null, now(), message.type, message.text, null, message.payload,
            message.metadata, null, null, null, null, null, message.fields, null, message.quotedMessageId, message.source,
        )
        addMessage(conversation, dto)
        return json(SendMessageResponseDto(listOf(dto)))
    }

    private fun activity(user: User, conversation: Conversation, request: ActivityRequestDto): MockResponse {
        activities.add(Activity(conversation.id, user.id, request.activity.type))
        if (request.activity.type == "conversation:read") {
            conversation.lastRead = now()
            conversation.unreadCount = 0
        }
        return ok()
    }

    /** The multipart body holds the author (JSON) and the file (`source`); the file becomes a message. */
    private fun upload(user: User, conversation: Conversation, request: RecordedRequest): MockResponse {
        val boundary = request.getHeader("Content-Type")?.toMediaTypeOrNull()?.parameter("boundary") ?: throw HttpError(400, "not multipart")
        var author: AuthorRequestDto? = null
        var file: Upload? = null
        MultipartReader(request.body, boundary).use { reader ->
            while (true) {
                val part = reader.nextPart() ?: break
                val disposition = part.headers["Content-Disposition"].orEmpty()
                when {
                    "name=\"author\"" in disposition -> author = moshi.adapter(AuthorRequestDto::class.java).fromJson(part.body.readUtf8())
                    "name=\"source\"" in disposition -> file = Upload(
                        conversation.id,
                        Regex("filename=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1) ?: "file",
                        part.headers["Content-Type"] ?: "application/octet-stream",
                        part.body.readByteArray(),
                    )
                }
            }
        }
        val upload = file ?: throw HttpError(400, "no file")
        if (author?.appUserId != user.id) throw HttpError(403, "author is not the caller")
        uploads.add(upload)
        val type = if (upload.mediaType.startsWith("image/")) "image" else "file"
        val dto = MessageDto(
            "message-${nextId++}", user.id, "appUser", null, null, now(), type, null, upload.name, null, null,
            server.url("/files/${uploads.size - 1}/${upload.name}").toString(), upload.mediaType, upload.bytes.size.toLong(),
            null, null, null, null, null, null,
        )
        addMessage(conversation, dto)
        return json(SendMessageResponseDto(listOf(dto)))
    }

    private fun addMessage(conversation: Conversation, message: MessageDto) {
        conversation.messages.add(message)
        conversation.lastUpdatedAt = message.received
        val data = JSONObject().put("type", "message").put("conversationId", conversation.id)
            .put("message", JSONObject(moshi.adapter(MessageDto::class.java).toJson(message)))
        publish(conversation.ownerId, data)
    }

    private fun publish(appUserId: String, data: JSONObject) = bayeux.publish(channelOf(appUserId), data)

    private fun channelOf(appUserId: String) = "/sdk/apps/$appId/appusers/$appUserId"

    /**
     * A realtime client may listen on the channel of the user its handshake's credentials are. Not
     * under this backend's lock: the Bayeux endpoint asks while holding its own, which publishing
     * takes under this one.
     */
    private fun mayListen(channel: String, ext: JSONObject?): Boolean {
        val user = users[ext?.optString("appUserId")] ?: return false
        val signed = ext!!.optString("sessionToken") == user.sessionToken || (user.jwt != null && ext.optString("jwt") == user.jwt)
        return signed && !user.revoked && channel == channelOf(user.id)
    }

    private fun conversationResponse(conversation: Conversation) = ConversationResponseDto(
        dto(conversation, lastMessageOnly = false),
        conversation.messages.takeLast(messagesPageSize),
        conversation.messages.size > messagesPageSize,
    )

    private fun dto(conversation: Conversation, lastMessageOnly: Boolean) = ConversationDto(
        conversation.id, null, null, null, "personal", conversation.isDefault, "active", conversation.lastUpdatedAt,
        listOf(ParticipantDto("participant-${conversation.id}", conversation.ownerId, conversation.unreadCount, conversation.lastRead)),
        if (lastMessageOnly) conversation.messages.takeLast(1) else null,
    )

    /** The user whose credentials sign the request: "Basic" app user id and session token, or "Bearer" JWT. */
    private fun authenticate(authorization: String?): User {
        val user = when {
            authorization == null -> null
            authorization.startsWith("Basic ") -> {
                val (id, token) = String(Base64.getDecoder().decode(authorization.removePrefix("Basic "))).split(":", limit = 2) + ""
                users[id]?.takeIf { it.sessionToken == token }
            }
            authorization.startsWith("Bearer ") -> authorization.removePrefix("Bearer ").let { jwt -> users.values.firstOrNull { it.jwt == jwt } }
            else -> null
        }
        if (user == null || user.revoked) throw HttpError(401, "unauthorized")
        return user
    }

    private fun own(caller: User, appUserId: String): User = if (caller.id == appUserId) caller else throw HttpError(403, "not this user")

    private fun owned(caller: User, conversationId: String): Conversation =
        conversation(conversationId).takeIf { it.ownerId == caller.id } ?: throw HttpError(403, "not this user's conversation")

    private fun conversation(conversationId: String): Conversation = conversations[conversationId] ?: throw HttpError(404, "no such conversation")

    private fun user(appUserId: String): User = users[appUserId] ?: throw HttpError(404, "no such user")

    private inline fun <reified T> body(request: RecordedRequest): T =
        moshi.adapter(T::class.java).fromJson(request.body.readUtf8()) ?: throw HttpError(400, "empty body")

    private inline fun <reified T> json(value: T): MockResponse =
        MockResponse().setHeader("Content-Type", "application/json").setBody(moshi.adapter(T::class.java).toJson(value))

    private fun ok() = MockResponse().setResponseCode(200)

    /** Seconds since the epoch, always later than the last time given, so messages keep their order. */
    private fun now(): Double {
        lastTime = maxOf(System.currentTimeMillis() / 1000.0, lastTime + 0.001)
        return lastTime
    }

    private class HttpError(val code: Int, message: String) : Exception(message)

    private companion object {
        /** The app's icon (a placeholder): a plain blue square, as a PNG. */
        val ICON: ByteArray = java.io.ByteArrayOutputStream().also { out ->
            val image = java.awt.image.BufferedImage(48, 48, java.awt.image.BufferedImage.TYPE_INT_RGB)
            image.createGraphics().run { color = java.awt.Color(0x1F73B7); fillRect(0, 0, 48, 48); dispose() }
            javax.imageio.ImageIO.write(image, "png", out)
        }.toByteArray()
    }
}
