/*
 * Runs the kit against the backend held by KitHarness and checks conversation handling end to end.
 * It covers paging, metadata updates and removal, custom fields and tags that go out with the next
 * new conversation, push token and locale, and proactive messages. Each test gets a fresh harness
 * with a user already created in @Before, and @After closes it. Results are unwrapped by casting
 * to Success, so a failed call fails the test with a cast error.
 */
package lorlavex.state

import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import message.event.EventType
import zendesk.conversationkit.android.model.Conversation
import zendesk.conversationkit.android.model.ConversationsPage
import zendesk.conversationkit.android.model.ProactiveMessage
import zendesk.conversationkit.android.model.User

/** The user's conversations, custom fields and tags, push token and locale, and proactive messages. */
@RunWith(RobolectricTestRunner::class)
class KitConversationsTest {
    private val harness = KitHarness()
    private val backend = harness.backend
    private lateinit var user: User

    @Before
    fun createUser() {
        harness.init()
        // The created user's id is the key that later tests use to find the backend's record.
        user = (runBlocking { harness.kit.createUser() } as Success<User>).value
    }

    @After
    fun close() = harness.close()

    private fun create(): Conversation = (runBlocking { harness.kit.createConversation(null) } as Success<Conversation>).value

    @Test
    fun conversationsAreCreatedListedInPagesUpdatedAndDeleted() {
        // With two conversations per page, three conversations need two pages: the first reports
        // more, and the second reports none.
        backend.conversationsPageSize = 2
        val created = List(3) { create() }
        val first = (runBlocking { harness.kit.getConversations(null) } as Success<ConversationsPage>).value
        val second = (runBlocking { harness.kit.getConversationsPage(2) } as Success<ConversationsPage>).value
        assertTrue(first.hasMore)
        assertFalse(second.hasMore)
        // The ids are compared as sets because nothing here fixes their order across pages.
        assertEquals(created.map { it.id }.toSet(), (first.conversations + second.conversations).map { it.id }.toSet())

        runBlocking { harness.kit.updateConversation(created[0].id, mapOf("topic" to "billing")) }
        assertEquals(mapOf("topic" to "billing"), backend.conversations.getValue(created[0].id).metadata)

        // Removal gives back the id of the removed conversation.
        assertEquals(created[1].id, (runBlocking { harness.kit.removeConversation(created[1].id) } as Success).value)
        assertFalse(backend.conversations.containsKey(created[1].id))
        // The removal's push, handled before the later message's, tells of no second removal.
        backend.postBusinessMessage(created[0].id, "Still open")
        // Waiting for the later message's event makes sure the removal's own push has been handled
        // before the removal events are counted.
        harness.await { harness.eventsOf<MessageReceived>().isNotEmpty() }
        assertEquals(1, harness.eventsOf<ConversationRemovedSuccess>().size)
        // The cached user no longer lists the removed conversation.
        assertTrue(harness.kit.getUser()!!.conversations.none { it.id == created[1].id })
    }

    @Test
    fun customFieldsAndTagsAreKeptAndSentWithTheNextNewConversation() {
        runBlocking {
            harness.kit.tags().setCustomFields(linkedMapOf("plan" to "gold"))
            harness.kit.tags().setTags(listOf("vip"))
        }
        // Initialising again shows that the fields and tags outlast a fresh kit instead of living
        // only in memory.
        harness.init()
        val conversation = backend.conversations.getValue(create().id)
        assertEquals(mapOf("plan" to "gold"), conversation.fields)
        assertEquals(listOf("vip"), conversation.tags)

        runBlocking { harness.kit.tags().clearTags() }
        // After clearing, the next conversation carries no tags at all: null, not an empty list.
        assertEquals(null, backend.conversations.getValue(create().id).tags)
    }

    @Test
    fun pushTokenAndLocaleReachTheBackend() {
        // The user was created with the device's default locale, as a language tag.
        assertEquals(Locale.getDefault().toLanguageTag(), backend.users.getValue(user.id).locale)
        assertTrue(runBlocking { harness.kit.updatePushToken("token-1") } is Success)
        // The token ends up as the only client entry on the user's backend record.
        assertEquals(listOf("token-1"), backend.users.getValue(user.id).clients.values.toList())
    }

    @Test
    fun pushTokenBeforeAUserIsSentWithIt() {
        runBlocking {
            // With the session cleared there is no user yet, so the token is held and a
            // PushTokenPrepared event reports it.
            harness.kit.clearSession()
            harness.kit.updatePushToken("token-2")
        }
        assertEquals("token-2", harness.eventsOf<PushTokenPrepared>().single().pushNotificationToken)
        val next = (runBlocking { harness.kit.createUser() } as Success<User>).value
        // The held token is sent when the next user is created.
        assertEquals(listOf("token-2"), backend.users.getValue(next.id).clients.values.toList())
    }

    @Test
    fun proactiveMessageIsFetchedAndItsReplyReported() {
        val id = backend.addProactiveMessage("Hello", "Can we help?", "campaign-9", 3)
        val message = (runBlocking { harness.kit.getProactiveMessage(id) } as Success<ProactiveMessage>).value
        assertEquals("campaign-9", message.d)

        val conversation = create()
        // Getting the proactive conversation records a replied-to event that links the
        // conversation to the message's version, the 3 given to addProactiveMessage.
        assertTrue(runBlocking { harness.kit.getProactiveConversation(id, conversation.id) } is Success)
        val event = backend.proactiveEvents.single()
        assertEquals(EventType.REPLIED_TO, event.type)
        assertEquals(conversation.id, event.conversationId)
        assertEquals(3, event.version)
    }
}
