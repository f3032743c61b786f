/*
 * Checks the kit's realtime behaviour through KitHarness. Each test starts from an initialised kit
 * with one created user and conversation, drives the backend from the harness, and polls with
 * harness.await until the expected events appear. Events are read back by type with eventsOf, and
 * statuses() reduces the ConnectionStatusChanged events to their statuses in order, so a test can
 * check the latest one or the order of two. The tests cover delivery of business messages and
 * activity, hashing of a received message, reconnecting after a dropped socket or a lost device
 * network, and what a 401 does to the stored user.
 */
package lorlavex.state

import android.net.ConnectivityManager
import java.time.LocalDateTime
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import zendesk.conversationkit.android.model.Author
import zendesk.conversationkit.android.model.Conversation
import zendesk.conversationkit.android.model.Message
import zendesk.conversationkit.android.model.MessageContent
import zendesk.conversationkit.android.model.MessageStatus
import zendesk.conversationkit.android.model.User

/** What reaches the kit over the user's realtime channel, and losing the user's access. */
@RunWith(RobolectricTestRunner::class)
class KitRealtimeTest {
    /**
     * The backend comes from the same harness, so posts and revocations made on it reach the kit
     * under test.
     */
    private val harness = KitHarness()
    private val backend = harness.backend
    private lateinit var user: User
    private lateinit var conversation: Conversation

    @Before
    fun createConversation() {
        harness.init()
        // The casts to Success throw a ClassCastException if creation returns a Failure, so a
        // broken setup stops every test here before its own steps run.
        user = (runBlocking { harness.kit.createUser() } as Success<User>).value
        conversation = (runBlocking { harness.kit.createConversation(null) } as Success<Conversation>).value
    }

    @After
    fun close() = harness.close()

    private fun statuses() = harness.eventsOf<ConnectionStatusChanged>().map { it.connectionStatus }

    @Test
    fun businessMessageArrivesOverTheRealtimeChannel() {
        // Waiting for CONNECTED_REALTIME first means the business message is posted only once the
        // realtime channel is up.
        harness.await { statuses().lastOrNull() == ConnectionStatus.CONNECTED_REALTIME }
        backend.postBusinessMessage(conversation.id, "How can we help?")
        harness.await { harness.eventsOf<MessageReceived>().isNotEmpty() }
        // single() also fails if the same message was delivered twice.
        val received = harness.eventsOf<MessageReceived>().single()
        assertEquals(conversation.id, received.conversationId)
        assertEquals("How can we help?", (received.message.content as MessageContent.Text).b)

        backend.postBusinessActivity(conversation.id, "typing:start")
        harness.await { harness.eventsOf<ActivityEventReceived>().isNotEmpty() }
    }

    @Test
    fun aReceivedMessageWithNoConversationIdHashes() {
        val message = Message("m1", Author("a"), MessageStatus.Sent(), null, LocalDateTime.now(), 0.0, MessageContent.Text("Hi"), null, null, "m1", null)
        // Two equal events whose conversation id is null must hash and compare alike, so the set
        // keeps only one of them.
        assertEquals(1, hashSetOf(MessageReceived(null, message), MessageReceived(null, message)).size)
    }

    @Test
    fun droppedSocketReconnects() {
        // Counting clients on the backend before and after shows that the reconnect replaces the
        // old socket rather than adding a second one.
        harness.await { backend.connectedClients() == 1 && statuses().lastOrNull() == ConnectionStatus.CONNECTED_REALTIME }
        backend.dropRealtimeConnections()
        harness.await { statuses().lastOrNull() == ConnectionStatus.CONNECTING_REALTIME }
        harness.await { backend.connectedClients() == 1 && statuses().lastOrNull() == ConnectionStatus.CONNECTED_REALTIME }
    }

    @Test
    fun deviceNetworkLostAndBackReachesTheListeners() {
        val manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        // The shadow ConnectivityManager lists the registered network callbacks, and waiting until
        // one exists makes sure the onLost and onAvailable calls below reach the kit.
        harness.await { shadowOf(manager).networkCallbacks.isNotEmpty() && statuses().lastOrNull() == ConnectionStatus.CONNECTED_REALTIME }
        val network = ShadowNetwork.newInstance(1)
        shadowOf(manager).networkCallbacks.forEach { it.onLost(network) }
        harness.await { ConnectionStatus.DISCONNECTED in statuses() }
        shadowOf(manager).networkCallbacks.forEach { it.onAvailable(network) }
        // Only a CONNECTED that follows the DISCONNECTED counts: for [CONNECTED_REALTIME,
        // DISCONNECTED, CONNECTED], dropWhile leaves [DISCONNECTED, CONNECTED], and any CONNECTED
        // from before the loss is dropped.
        harness.await { ConnectionStatus.CONNECTED in statuses().dropWhile { it != ConnectionStatus.DISCONNECTED } }
    }

    @Test
    fun unauthorizedCallRevokesTheUsersAccess() {
        backend.revokeUser(user.id)
        val result = runBlocking { harness.kit.getConversation(conversation.id) }
        assertTrue(result is Failure)
        // The kit reports exactly one revocation, and its cause carries the backend's 401
        // response.
        assertEquals(401, (harness.eventsOf<UserAccessRevoked>().single().cause as retrofit2.HttpException).code())
        // Revocation also clears the stored user.
        assertNull(harness.kit.getUser())
    }
}
