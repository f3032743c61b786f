/*
 * Defines what the messaging screens need from the kit: adding and removing listeners, emitting
 * proactive status changes to them, and suspending calls for users, conversations, messages and
 * proactive messages. Each suspending call returns its outcome as a ConversationResult. Several
 * members only forward to another member by default, so an implementer supplies addListener,
 * removeListener, getConversations and getConversation and gets the other names for free. A
 * listener must be added before emit is called to receive that event.
 */
package lorlavex.state

import app.conversation3.ConversationSource
import domain.LoginRequest
import lorlavex.model.ActivityData
import zendesk.conversationkit.android.model.Conversation
import zendesk.conversationkit.android.model.ConversationsPage
import zendesk.conversationkit.android.model.Message
import zendesk.conversationkit.android.model.ProactiveMessage
import zendesk.conversationkit.android.model.User

/**
 * Calls that take a continuation are suspending. The Object they return is either the finished
 * result or a marker that the result will arrive later through that continuation.
 */
interface LorlaVexApi {

    fun tags(): ConversationSource

    /**
     * A listener receives every emitted ConversationEvent until it is passed to removeListener.
     */
    fun addListener(eventListener: EventListener)

    fun removeListener(eventListener: EventListener)

    /**
     * Forwards to addListener, so listeners added under either name share one registration and
     * removeListener undoes both.
     */
    fun addEventListener(eventListener: EventListener) = addListener(eventListener)

    fun removeEventListener(eventListener: EventListener) = removeListener(eventListener)

    /**
     * c and o forward the same way as addEventListener and removeEventListener, so a listener
     * added by c can be removed by o or by removeListener.
     */
    fun c(eventListener: EventListener) = addListener(eventListener)

    fun o(eventListener: EventListener) = removeListener(eventListener)

    /**
     * Sends this status event to the registered listeners as a ConversationEvent.
     */
    fun emit(proactiveMessageStatusChanged: ProactiveMessageStatusChanged)

    /**
     * Answers without suspending; callers must handle null.
     */
    fun getUser(): User?

    suspend fun createUser(proactiveId: Int? = null): ConversationResult<User>

    suspend fun loginUser(loginRequest: LoginRequest): ConversationResult<User>

    suspend fun postback(conversationId: String, actionId: String): ConversationResult<String>

    suspend fun removeConversation(conversationId: String): ConversationResult<String>

    suspend fun loadMoreMessages(conversationId: String, beforeTimestamp: Double): ConversationResult<List<Message>>

    suspend fun logoutUser(): ConversationResult<Unit>

    suspend fun getProactiveConversation(proactiveMessageId: Int?, conversationId: String): ConversationResult<Conversation>

    suspend fun updatePushToken(pushToken: String): ConversationResult<String>

    suspend fun retryConnection()

    suspend fun clearSession()

    suspend fun sendAction(activityData: ActivityData, conversationId: String)

    suspend fun sendMessage(message: Message, conversationId: String): ConversationResult<Message>

    /**
     * offset is nullable here, while the page aliases below always pass an Int.
     */
    suspend fun getConversations(offset: Int?): ConversationResult<ConversationsPage>

    suspend fun getConversation(conversationId: String): ConversationResult<Conversation>

    suspend fun createConversation(proactiveId: Int?): ConversationResult<Conversation>

    suspend fun getConversationsPage(offset: Int): ConversationResult<ConversationsPage> = getConversations(offset)

    suspend fun fetchPageSuspend(offset: Int): ConversationResult<ConversationsPage> = getConversations(offset)

    suspend fun fetchConversationByIdSuspend(conversationId: String): ConversationResult<Conversation> =
        getConversation(conversationId)

    suspend fun updateConversation(conversationId: String, metadata: Map<String, Any>?): ConversationResult<Conversation>

    /**
     * ProactiveEventTask calls this and emits a status only when it gets Success back.
     */
    suspend fun getProactiveMessage(proactiveMessageId: Int): ConversationResult<ProactiveMessage>
}
