/*
 * Drives the ProactiveMessagingManager held by ProactiveMessagingHolder against KitHarness's
 * backend, with a fresh harness, user and manager for each test. await idles the main looper
 * before every check so work posted there runs. conversation creates a conversation on the backend
 * and unwraps its Success. The tests cover tags reaching the next conversation, the unread count
 * across conversations, which notifications a live proactive message keeps and the status events
 * it emits, and the opened event sent to the backend.
 */
package app.proactive

import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import app.messages.ActiveMessage
import app.messages.InactiveMessage
import app.conversation2.trackEvent
import kotlinx.coroutines.runBlocking
import lorlavex.state.KitHarness
import lorlavex.state.ProactiveMessageStatusChanged
import lorlavex.state.Success
import message.event.EventType
import messaging.provider.ProactiveMessagingHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import zendesk.conversationkit.android.internal.rest.model.ProactiveEventRequestDto
import zendesk.conversationkit.android.model.Conversation
import zendesk.conversationkit.android.model.ProactiveMessage

/** The SDK's public facade (the proactive messaging manager it makes at setup), against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ProactiveMessagingManagerTest {
    private val harness = KitHarness()
    private val backend = harness.backend
    private val context = RuntimeEnvironment.getApplication()
    private lateinit var manager: ProactiveMessagingManager

    @Before
    fun setUp() {
        harness.init()
        runBlocking { harness.kit.createUser() }
        manager = ProactiveMessagingHolder.getManager()!!
    }

    @After
    fun close() = harness.close()

    private fun await(condition: () -> Boolean) = harness.await {
        shadowOf(Looper.getMainLooper()).idle()
        condition()
    }

    /**
     * Fails with a cast error if creating the conversation returns anything other than Success.
     */
    private fun conversation() = (runBlocking { harness.kit.createConversation(null) } as Success<Conversation>).value

    @Test
    fun tagsSentThroughTheFacadeGoWithTheNextConversation() {
        manager.sendMessages(listOf("vip", "billing"))
        // The tags are set in the manager's scope: a conversation started after that carries them.
        await { backend.conversations.getValue(conversation().id).tags == listOf("vip", "billing") }
    }

    @Test
    fun thePendingCountIsTheUnreadMessagesAndFollowsTheKit() {
        val (first, second) = List(2) { conversation() }
        backend.postBusinessMessage(first.id, "One")
        // The first message was posted before listening began, yet it is counted, so
        // startListening picks up messages that are already unread.
        manager.startListening()
        await { manager.getPendingCount() == 1 }
        backend.postBusinessMessage(second.id, "Two")
        backend.postBusinessMessage(second.id, "Three")
        // The count adds up unread messages across both conversations: 1 + 2 = 3.
        await { manager.getPendingCount() == 3 }
    }

    @Test
    fun aLiveProactiveMessageClearsTheOtherNotificationsKeepsItsOwnTillTheNextClearAndIsActiveThenInactive() {
        val notifications = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val ids = listOf(backend.addProactiveMessage("Hello", "Can we help?", "campaign-1", 1), backend.addProactiveMessage("Sale", "20% off", "campaign-2", 1))
        // Each notification is shown with its backend id, and the id checks on active
        // notifications below depend on that.
        ids.forEach { manager.notifications.show(ProactiveMessage(it, "Title $it", "Body $it", "campaign-$it", 1)) }
        await { shadowOf(notifications).allNotifications.size == 2 }

        runBlocking { manager.sendProactiveMessage(ids[0], ProactiveMessageStatus.LIVE_CONTENT) }
        assertEquals(listOf(ids[0]), shadowOf(notifications).activeNotifications.map { it.id })
        // The kept one goes with the next clear, as the conversation screen does one on resume.
        runBlocking { manager.clearNotifications(null) }
        assertEquals(emptyList<Int>(), shadowOf(notifications).activeNotifications.map { it.id })
        runBlocking { manager.sendProactiveMessage(ids[0], ProactiveMessageStatus.NO_CONTENT) }
        // Two status events arrive: ActiveMessage from the live content, then InactiveMessage from
        // no content.
        val statuses = harness.eventsOf<ProactiveMessageStatusChanged>().map { it.status }
        assertEquals(listOf("campaign-1", "campaign-1"), statuses.map { (it as? ActiveMessage)?.proactiveMessage?.d ?: (it as InactiveMessage).proactiveMessage.d })
        assertEquals(listOf(ActiveMessage::class.java, InactiveMessage::class.java), statuses.map { it.javaClass })
    }

    @Test
    fun anOpenedProactiveMessageIsReportedToTheBackend() {
        val id = backend.addProactiveMessage("Hello", "Can we help?", "campaign-1", 2)
        runBlocking { manager.trackEvent(1, id) }
        await { backend.proactiveEvents.isNotEmpty() }
        // The reported event carries the campaign and the 2 given when the message was added, with
        // both optional fields null.
        assertEquals(ProactiveEventRequestDto(EventType.OPENED, "campaign-1", 2, null, null), backend.proactiveEvents.single())
    }
}
