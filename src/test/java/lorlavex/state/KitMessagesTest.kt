package lorlavex.state

import A7.z_2
import java.io.File
import kotlinx.coroutines.runBlocking
import lorlavex.model.ActivityData
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import zendesk.conversationkit.android.model.Conversation
import zendesk.conversationkit.android.model.Message
import zendesk.conversationkit.android.model.MessageContent
import zendesk.conversationkit.android.model.MessageStatus

/** What the user sends in a conversation, and the messages it loads. */
@RunWith(RobolectricTestRunner::class)
class KitMessagesTest {
    private val harness = KitHarness()
    private val backend = harness.backend
    private lateinit var conversation: Conversation

    @Before
    fun createConversation() {
        harness.init()
        runBlocking { harness.kit.createUser() }
        conversation = (runBlocking { harness.kit.createConversation(null) } as Success<Conversation>).value
    }

    @After
    fun close() = harness.close()

    private fun updates() = harness.eventsOf<MessageUpdated>().map { it.message.status }

    @Test
    fun textIsPendingThenSent() {
        val sent = (runBlocking { harness.kit.sendMessage(harness.textMessage("hi"), conversation.id) } as Success<Message>).value
        assertTrue(updates()[0] is MessageStatus.Pending)
        assertTrue(updates()[1] is MessageStatus.Sent)
        assertEquals("hi", (backend.conversations.getValue(conversation.id).messages.single().text))
        assertEquals(sent.id, backend.conversations.getValue(conversation.id).messages.single().id)
    }

    @Test
    fun textPastTheSizeLimitFailsAsTooLarge() {
        backend.maxMessageBytes = 10
        val result = runBlocking { harness.kit.sendMessage(harness.textMessage("x".repeat(11)), conversation.id) }
        assertTrue(result is Failure)
        assertEquals(MessageStatus.Failed(z_2.CONTENT_TOO_LARGE), updates().last())
        val kept = (runBlocking { harness.kit.getConversation(conversation.id) } as Success<Conversation>).value
        assertEquals(MessageStatus.Failed(z_2.CONTENT_TOO_LARGE), kept.messages.single().status)
    }

    @Test
    fun postbackAndActivitiesReachTheBackend() {
        assertEquals("action-1", (runBlocking { harness.kit.postback(conversation.id, "action-1") } as Success).value)
        assertEquals("action-1", backend.postbacks.single().actionId)
        assertEquals("action-1", harness.eventsOf<PostbackSuccess>().single().actionId)

        runBlocking {
            harness.kit.sendAction(ActivityData.TYPING_START, conversation.id)
            harness.kit.sendAction(ActivityData.CONVERSATION_READ, conversation.id)
        }
        assertEquals(listOf("typing:start", "conversation:read"), backend.activities.map { it.type })
    }

    @Test
    fun fileIsUploaded() {
        val file = File.createTempFile("photo", ".png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val upload = harness.textMessage("").copy(content = MessageContent.FileUpload("file://${file.path}", "photo.png", 3, "image/png"))
        val sent = (runBlocking { harness.kit.sendMessage(upload, conversation.id) } as Success<Message>).value
        assertArrayEquals(byteArrayOf(1, 2, 3), backend.uploads.single().bytes)
        assertTrue(sent.content is MessageContent.Image)
    }

    @Test
    fun olderMessagesAreLoaded() {
        backend.messagesPageSize = 2
        repeat(3) { backend.postBusinessMessage(conversation.id, "m$it") }
        val latest = (runBlocking { harness.kit.getConversation(conversation.id) } as Success<Conversation>).value
        assertEquals(listOf("m1", "m2"), latest.messages.map { (it.content as MessageContent.Text).b })
        val older = (runBlocking { harness.kit.loadMoreMessages(conversation.id, latest.messages.first().beforeTimestamp) } as Success).value
        assertEquals(listOf("m0"), older.map { (it.content as MessageContent.Text).b })
        assertEquals(3, harness.eventsOf<LoadMoreMessages>().single().let { harness.kit.getUser()!!.conversations.single().messages.size })
    }
}
