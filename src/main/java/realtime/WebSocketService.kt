/*
 * Joins a user's realtime channel and turns pushed JSON into engine actions. connect adds this
 * object as a listener, subscribes to the user's channel path and connects with credentials in the
 * handshake extension. Socket callbacks parse each push and queue an action. One coroutine in
 * scope drains that queue and calls the dispatcher, so actions arrive one at a time in the order
 * they were received. disconnect closes the queue and leaves the socket.
 */
package realtime

import app.events.ActionHandler
import app.events.ActivityReceived
import app.events.ConversationAction
import app.events.ConversationRemoved
import app.events.MessageReceived
import app.events.RealtimeConnectionStatusUpdate
import app.events.RefreshConversation
import app.ixnevo.IxneVoCoroutine
import app.ixnevo.StreamCipher
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import lorlavex.model.ActivityData
import lorlavex.model.ActivityEvent
import lorlavex.state.ConnectionStatus
import mapping.MessageMapper
import org.json.JSONObject
import scope.MainScope
import session.SessionListener
import socket.SocketClient
import zendesk.conversationkit.android.internal.rest.model.MessageDto
import zendesk.conversationkit.android.internal.rest.model.toLocalDateTime
import zendesk.conversationkit.android.internal.rest.model.toMessage
import zendesk.conversationkit.android.model.RealtimeSettings
import zendesk.conversationkit.android.model.UserMerge

/**
 * The realtime channel of a user: a Bayeux client subscribed to the user's channel, signed with the
 * user's credentials. What the backend pushes there, and how the connection stands, reaches the
 * engine as actions handed to [eventDispatcher] in [scope].
 */
class WebSocketService(
    private val socketClient: SocketClient,
    private val realtimeSettings: RealtimeSettings,
    private val credentials: MessageMapper,
    override val eventDispatcher: ActionHandler,
    private val scope: MainScope,
) : SessionListener, StreamCipher {
    /**
     * A separate Moshi with only the reflective Kotlin factory, used to read the message object
     * inside a "message" push.
     */
    private val moshi = Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build()
    /**
     * Read and written only inside the synchronized connect and disconnect, which keeps a second
     * connect from subscribing twice.
     */
    private var connected = false

    /** The actions of the channel, handed on one at a time in the order they came. */
    private val actions = Channel<ConversationAction>(Channel.UNLIMITED)

    /**
     * runCatching keeps one failing handler from ending the loop. The loop ends once the channel
     * is closed and its buffered actions have been delivered.
     */
    init {
        scope.launch {
            for (action in actions) runCatching { eventDispatcher.handle(action) }
        }
    }

    /** Connects to the channel of [appUserId] of [appId], unless the realtime channel is off or on already. */
    @Synchronized
    fun connect(appId: String, appUserId: String) {
        // Returns early while already connected, so repeated calls are ignored until disconnect
        // resets the flag.
        if (!realtimeSettings.enabled || connected) return
        connected = true
        val ext = JSONObject().put("appId", appId).put("appUserId", appUserId)
        // A JWT, when present, is sent instead of the session token; never both.
        if (credentials.jwt != null) ext.put("jwt", credentials.jwt) else ext.put("sessionToken", credentials.sessionToken)
        // The listener is added and the channel subscribed before connect, so the first callbacks
        // find this object registered. CONNECTING is queued before connect, so it precedes any
        // CONNECTED.
        socketClient.addListener(this)
        socketClient.subscribe("/sdk/apps/$appId/appusers/$appUserId")
        send(RealtimeConnectionStatusUpdate(ConnectionStatus.CONNECTING_REALTIME))
        socketClient.connect(ext.toString())
    }

    @Synchronized
    fun disconnect() {
        // Closed even when not connected. After this, trySend fails and send ignores the failure,
        // so later socket callbacks queue nothing.
        actions.close()
        if (!connected) return
        connected = false
        socketClient.removeListener(this)
        socketClient.disconnect()
    }

    override fun onConnected() = send(RealtimeConnectionStatusUpdate(ConnectionStatus.CONNECTED_REALTIME))

    /** The socket dropped: the client reconnects by itself. */
    override fun onReset() = send(RealtimeConnectionStatusUpdate(ConnectionStatus.CONNECTING_REALTIME))

    /**
     * A push whose type is missing or unknown reads as an empty or unmatched string and is
     * ignored. A known type missing a required key makes getString throw JSONException out of this
     * callback.
     */
    override fun onMessage(channel: String, data: String) {
        val push = JSONObject(data)
        when (push.optString("type")) {
            "message" -> send(
                MessageReceived(push.getString("conversationId"), moshi.adapter(MessageDto::class.java).fromJson(push.getJSONObject("message").toString())!!.toMessage()),
            )
            "activity" -> send(ActivityReceived(activity(push.getString("conversationId"), push.getJSONObject("activity"))))
            "conversation:added" -> send(RefreshConversation(push.getJSONObject("conversation").getString("id")))
            "conversation:removed" -> send(ConversationRemoved(push.getString("conversationId"), true))
            "user:merge" -> scope.launch { IxneVoCoroutine(this@WebSocketService, UserMerge(push.getString("userId"), push.optString("reason"))).run() }
        }
    }

    /**
     * Any activity type other than typing start or stop maps to CONVERSATION_READ. isNull is also
     * true for absent keys, so a missing lastRead gives null rather than an error.
     */
    private fun activity(conversationId: String, activity: JSONObject) = ActivityEvent(
        conversationId,
        when (activity.getString("type")) {
            "typing:start" -> ActivityData.TYPING_START
            "typing:stop" -> ActivityData.TYPING_STOP
            else -> ActivityData.CONVERSATION_READ
        },
        activity.text("appUserId"),
        activity.text("name"),
        activity.text("avatarUrl"),
        if (activity.isNull("lastRead")) null else activity.getDouble("lastRead").toLocalDateTime(),
    )

    /**
     * Returns null for an absent or JSON-null key. Otherwise getString also turns numbers into
     * text.
     */
    private fun JSONObject.text(key: String): String? = if (isNull(key)) null else getString(key)

    /**
     * The channel is unlimited, so trySend fails only after close.
     */
    private fun send(action: ConversationAction) {
        actions.trySend(action)
    }
}
