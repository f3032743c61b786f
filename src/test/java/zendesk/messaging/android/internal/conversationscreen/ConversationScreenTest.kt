/*
 * Drives the conversation activity under Robolectric as a user would, against the MessagingBackend
 * that ScreenHarness starts and points the SDK at. Each test opens the screen through the harness.
 * It then acts through it (typing, taps, attachments) or posts from the backend side. Finally it
 * polls with harness.await until the backend's records or the screen's texts match. await and
 * settle pump the main looper, where both the screen and the SDK post work, so state only changes
 * while a test waits. JUnit makes a fresh instance, and so a fresh harness and backend, for every
 * test, and the @After close tears them down.
 */
package zendesk.messaging.android.internal.conversationscreen

import android.content.Intent
import android.text.format.Formatter
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.MessagingBackend
import chat.items.MessageContainer
import chat.items.TypingIndicator
import java.io.File
import message.event.EventType
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import zendesk.conversationkit.android.internal.rest.model.FieldDto
import zendesk.conversationkit.android.model.MessageContent
import zendesk.messaging.R
import zendesk.ui.android.conversation.header.ConversationHeaderView
import zendesk.ui.android.conversation.imagecell.ImageCellView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import zendesk.conversationkit.android.internal.rest.model.MessageActionDto
import zendesk.conversationkit.android.internal.rest.model.MessageItemDto

/** The conversation screen, opened as a host app opens it, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ConversationScreenTest {
    /**
     * Constructing the harness starts the backend and initializes the SDK, so a test needs nothing
     * more before open.
     */
    private val harness = ScreenHarness()
    private val backend = harness.backend

    /**
     * Runs after every test, failed ones included, so no screen or backend is left over for the
     * next one.
     */
    @After
    fun close() = harness.close()

    /**
     * The id is the text prefixed with "action-", so action("postback", "Buy") gets "action-Buy",
     * the id the postback check below looks for.
     */
    private fun action(type: String, text: String, uri: String? = null) =
        MessageActionDto("action-$text", type, text, uri, text.uppercase(), null, null, null)

    @Test
    fun opensOnANewUsersConversationAndSendsAText() {
        harness.open()
        // A new user has no conversation, so exactly one means opening the screen created it on
        // the backend.
        assertEquals(1, backend.conversations.size)
        assertTrue(harness.texts().containsAll(listOf("Test app", "We reply in minutes", "Send")))
        // The header logo arrives later than the texts, so it is awaited rather than asserted.
        harness.await { harness.find<ConversationHeaderView>()!!.logo.drawable != null }
        harness.send("Hello there")
        harness.await { "Hello there" in harness.backendTexts() }
        // The bubble must show both its text and the "Sent" label, not just the text.
        harness.await { harness.texts().containsAll(listOf("Hello there", "Sent")) }
    }

    @Test
    fun aBusinessMessageArrivesLiveWithTypingShownAndCleared() {
        harness.open()
        backend.postBusinessActivity(harness.conversationId, "typing:start")
        harness.await { harness.entries().any { it is TypingIndicator } }
        backend.postBusinessActivity(harness.conversationId, "typing:stop")
        backend.postBusinessMessage(harness.conversationId, "How can we help?")
        // One check for both: the stop and the message must together leave the text shown and no
        // typing entry.
        harness.await { "How can we help?" in harness.texts() && harness.entries().none { it is TypingIndicator } }
    }

    @Test
    fun typingSendsOneStartAndAStopOnceTheUserPauses() {
        harness.open()
        fun sent(type: String) = backend.activities.count { it.type == "typing:$type" }
        // Three edits 100 ms apart form one burst of typing, so only one start may go out.
        for (text in listOf("H", "He", "Hel")) {
            harness.composer.setText(text)
            harness.settle(100)
        }
        harness.await { sent("start") == 1 }
        // A short settle is not a long enough pause, so no stop has been sent yet.
        harness.settle()
        assertEquals(1 to 0, sent("start") to sent("stop"))
        // idleFor moves the looper's clock ten seconds ahead without real waiting, which lets the
        // pause timer fire.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(10))
        harness.await { sent("stop") == 1 }
        // The stop must not have been followed by a fresh start.
        assertEquals(1, sent("start"))
    }

    @Test
    fun aQuickReplyAndAPostbackWithItsErrorBanner() {
        harness.open()
        backend.postBusinessMessage(harness.conversationId, "Pick one", listOf(action("reply", "Yes"), action("postback", "Buy")))
        // A quick reply goes back as an ordinary text message.
        harness.tap("Yes")
        harness.await { "Yes" in harness.backendTexts() }
        harness.tap("Buy")
        // singleOrNull demands exactly one postback so far, carrying the id that action built.
        harness.await { backend.postbacks.singleOrNull()?.actionId == "action-Buy" }
        // The backend fails one postback, so the error banner comes from this second tap.
        backend.failingPostbacks = 1
        harness.tap("Buy")
        harness.await { harness.texts().any { it.startsWith("Buy could not be sent") } }
    }

    @Test
    fun aLinkOpensInAnotherAppAndAnImageInTheViewer() {
        harness.open()
        backend.postBusinessMessage(harness.conversationId, "See", listOf(action("link", "Open", "https://example.com/help")))
        harness.tap("Open")
        harness.await { shadowOf(harness.activity).peekNextStartedActivity() != null }
        // The link is started as an outside activity, with the action's URI as its data.
        assertEquals("https://example.com/help", shadowOf(harness.activity).nextStartedActivity.dataString)

        // Real PNG bytes, so the image cell can decode and size them.
        val image = File.createTempFile("photo", ".png").apply { writeBytes(PNG) }
        harness.attach(image)
        // The media type follows the extension mapping that attach registers, so a png uploads as
        // image/png.
        harness.await { backend.uploads.singleOrNull()?.mediaType == "image/png" }
        harness.await { harness.entries().any { (it as? MessageContainer)?.message?.g is MessageContent.Image } }
        // The cell must have laid out a decoded image with a nonzero size, not merely exist.
        harness.await { harness.find<ImageCellView>()?.image?.let { it.drawable != null && it.width > 0 && it.height > 0 } == true }
        harness.find<ImageCellView>()!!.image.performClick()
        harness.await { shadowOf(harness.activity).peekNextStartedActivity() != null }
        val viewerIntent = shadowOf(harness.activity).nextStartedActivity
        assertEquals(ImageViewerActivity::class.java.name, viewerIntent.component?.className)
        // The viewer is built from the very intent the cell started, so its extras are the ones
        // the screen sent.
        val viewer = Robolectric.buildActivity(ImageViewerActivity::class.java, viewerIntent).setup().get()
        harness.await { viewer.findViewById<TextView>(R.id.zma_image_viewer_title).text.isNotEmpty() }
        viewer.findViewById<View>(R.id.zma_image_viewer_back).performClick()
        assertTrue(viewer.isFinishing)
    }

    @Test
    fun aLinkThatNoAppOpensLeavesTheScreenWorking() {
        harness.open()
        // Makes Robolectric throw ActivityNotFoundException for an intent no activity resolves, as
        // a device without a matching app would.
        shadowOf(harness.activity.application).checkActivities(true)
        val crashes = ArrayList<Throwable>()
        val thread = Thread.currentThread()
        val handler = thread.uncaughtExceptionHandler
        // Robolectric runs the main looper on the test thread, so a crash from the tap lands here
        // and is collected instead of ending the test at once.
        thread.setUncaughtExceptionHandler { _, e -> crashes.add(e) }
        try {
            backend.postBusinessMessage(harness.conversationId, "See", listOf(action("link", "Nowhere", "https://example.com/nowhere")))
            harness.tap("Nowhere")
            // Sending afterwards proves the screen still responds after the failed start.
            harness.send("Still here")
            harness.await { "Still here" in harness.backendTexts() }
        } finally {
            // Restored in finally, so later tests keep the original handler even if this one
            // fails.
            thread.uncaughtExceptionHandler = handler
        }
        // Comparing against an empty list prints any caught crash when the assertion fails.
        assertEquals(emptyList<Throwable>(), crashes)
    }

    @Test
    fun aCarouselShowsItsItemsAndALinkButtonOpensInAnotherApp() {
        harness.open()
        // Two items, each with a title, a description and one link button whose URI ends in the
        // item's colour.
        val items = listOf("Red", "Blue").map { MessageItemDto("$it shoe", "A $it one", listOf(action("link", "Buy $it", "https://example.com/$it")), null, null, null, null) }
        backend.postBusinessMessage(harness.conversationId, "Shoes", items = items)
        harness.await { harness.texts().containsAll(listOf("Red shoe", "A Red one", "Buy Red", "Blue shoe", "A Blue one")) }
        // The second item's button must open the second item's own URI.
        harness.tap("Buy Blue")
        harness.await { shadowOf(harness.activity).peekNextStartedActivity() != null }
        assertEquals("https://example.com/Blue", shadowOf(harness.activity).nextStartedActivity.dataString)
    }

    @Test
    fun aBusinessFileShowsItsNameAndSizeAndOpensInAnotherApp() {
        harness.open()
        // postBusinessMessage returns the stored message, whose mediaUrl the open intent must
        // carry; the file is 2048 zero bytes.
        val file = backend.postBusinessMessage(harness.conversationId, "", file = MessagingBackend.Upload(harness.conversationId, "guide.pdf", "application/pdf", ByteArray(2048)))
        // The row shows name and size in one text split by a newline, and view matches whole
        // texts, so the label is rebuilt the same way with the platform formatter.
        harness.tap("guide.pdf\n" + Formatter.formatShortFileSize(harness.activity, 2048))
        harness.await { shadowOf(harness.activity).peekNextStartedActivity() != null }
        val opened = shadowOf(harness.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to file.mediaUrl, opened.action to opened.dataString)
    }

    @Test
    fun aFailedMessageIsResent() {
        harness.open()
        // The backend fails one message send, so this one comes back as failed.
        backend.failingMessages = 1
        harness.send("Are you there?")
        // Read from resources, so the check follows the app's own string.
        val failed = harness.activity.getString(R.string.zuia_conversation_message_label_tap_to_retry)
        harness.await { failed in harness.texts() }
        // Tapping the failed message's own text resends it.
        harness.tap("Are you there?")
        // Resent means the backend now has it and no retry label is left.
        harness.await { "Are you there?" in harness.backendTexts() && failed !in harness.texts() }
    }

    @Test
    fun aFormIsFilledWithABadThenAGoodValueAndSent() {
        harness.open()
        // One email field; the remaining parameters are null.
        val email = FieldDto("f1", "email", "email", "Email", null, null, null, null, null, null, null, null)
        backend.postBusinessMessage(harness.conversationId, "Your email?", fields = listOf(email))
        harness.await { harness.activity.findViewById<EditText>(R.id.fieldInput) != null }
        val input = harness.activity.findViewById<EditText>(R.id.fieldInput)
        input.setText("not an address")
        harness.tap(harness.activity.getString(R.string.zuia_form_submit_button))
        harness.settle()
        // The invalid value must be held back on the device: after a settle, the backend still has
        // no formResponse.
        assertTrue(backend.conversations.getValue(harness.conversationId).messages.none { it.type == "formResponse" })
        input.setText("ada@example.com")
        harness.tap(harness.activity.getString(R.string.zuia_form_submit_button))
        // The form reply is matched through its single field's email value.
        harness.await { backend.conversations.getValue(harness.conversationId).messages.any { it.type == "formResponse" && it.fields?.single()?.email == "ada@example.com" } }
    }

    @Test
    fun aConversationOpensByItsIdAndItsOlderMessagesLoadAtTheTop() {
        harness.open()
        // A second conversation of the same user with 25 texts, m0 the oldest and m24 the newest.
        val older = backend.addConversation(backend.users.keys.single(), List(25) { "m$it" })
        // The first screen is torn down, so the new one is the only one in front.
        harness.screen.pause().stop().destroy()
        harness.open(older)
        harness.await { "m24" in harness.texts() }
        fun shown() = harness.entries().mapNotNull { ((it as? MessageContainer)?.message?.g as? MessageContent.Text)?.b }
        // Twenty of the 25 come with the first load; the five older ones arrive only once the top
        // is reached.
        assertEquals(20, shown().size)
        // Scrolling to position 0 reaches the top of the list, which asks for the earlier page.
        harness.activity.findViewById<RecyclerView>(R.id.zma_message_list).smoothScrollToPosition(0)
        harness.await { "m0" in shown() }
    }

    @Test
    fun theDraftIsBackAfterTheScreenIsMadeAgain() {
        harness.open()
        harness.composer.setText("Half a thought")
        // The draft gets a moment on the looper before the screen goes away.
        harness.settle()
        harness.screen.pause().stop().destroy()
        // A new activity with no saved state, so the text can only come back from what the SDK
        // kept.
        harness.open()
        harness.await { harness.composer.text.toString() == "Half a thought" }
    }

    @Test
    fun theReadMarkerIsSentWhenTheScreenResumes() {
        harness.open()
        fun reads() = backend.activities.count { it.type == "conversation:read" }
        // Opening already sends at least one read marker.
        harness.await { reads() > 0 }
        val before = reads()
        // Only pause and resume, with no new messages: resuming alone must send another.
        harness.screen.pause().resume()
        harness.await { reads() > before }
    }

    @Test
    fun theNewMessagesDividerShowsOnResumeBeforeTheFirstUnreadMessage() {
        harness.open()
        // The view model's current conversation; throws while none is shown.
        fun shown() = harness.activity.conversationScreenViewModel.state.value.conversation!!
        // The user's last-read time must be known before the screen goes to the background.
        harness.await { shown().myself?.lastRead != null }
        harness.screen.pause().stop()
        harness.settle(1000) // the read markers sent on resume are through before the business posts
        backend.postBusinessMessage(harness.conversationId, "First")
        backend.postBusinessMessage(harness.conversationId, "Second")
        // Both arrive while the screen is stopped, so the state counts them unread.
        harness.await { shown().messages.size == 2 && shown().myself?.unreadCount == 2 }
        harness.screen.start().resume()
        val divider = harness.activity.getString(R.string.zma_new_messages_banner)
        // indexOf gives -1 for a missing text, so the range check fails both when the divider is
        // absent and when it comes after "First"; the divider at 4 and "First" at 5 passes.
        harness.await { harness.texts().let { it.indexOf(divider) in 0 until it.indexOf("First") } }
        // Showing the messages marks them read again.
        harness.await { shown().myself?.unreadCount == 0 }
    }

    @Test
    fun aReplyInAConversationOpenedFromAProactiveNotificationIsSentAndReported() {
        // The returned id serves as the notification's id and finds the notification below.
        val id = backend.addProactiveMessage("Hello", "Can we help?", "campaign-1", 1)
        val context = org.robolectric.RuntimeEnvironment.getApplication()
        app.multi.ServiceHolder(support.SharedProvider(14), context).showNotification("Hello", id, "Can we help?")
        val notification = shadowOf(context.getSystemService(android.app.NotificationManager::class.java)).getNotification(id)
        // The screen is built from the notification's tap intent and stored in the harness, so
        // close still tears it down.
        harness.screen = Robolectric.buildActivity(ConversationActivity::class.java, shadowOf(notification.contentIntent).savedIntent).setup()
        harness.await { backend.proactiveEvents.any { it.type == EventType.OPENED } && harness.activity.conversationScreenViewModel.state.value.conversation != null }
        harness.send("Yes please")
        harness.await { "Yes please" in harness.backendTexts() && "Yes please" in harness.texts() }
        harness.await { backend.proactiveEvents.any { it.type == EventType.REPLIED_TO } }
        // The settle leaves room for a late duplicate, so the count shows the reply was reported
        // once.
        harness.settle()
        assertEquals(1, backend.proactiveEvents.count { it.type == EventType.REPLIED_TO })
    }

    @Test
    fun messagesArriveAgainAfterTheConnectionDrops() {
        harness.open()
        // One realtime client, the one this screen opened.
        harness.await { backend.connectedClients() == 1 }
        backend.dropRealtimeConnections()
        // Back to one after the drop: the screen reconnected by itself.
        harness.await { backend.connectedClients() == 1 }
        backend.postBusinessMessage(harness.conversationId, "Still here")
        // A message posted after the reconnect must still reach the screen.
        harness.await { "Still here" in harness.texts() }
    }

    /**
     * Decoded once for the whole class, with the default Base64 flags.
     */
    private companion object {
        /** A 1x1 PNG. */
        val PNG: ByteArray = android.util.Base64.decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==", 0)
    }
}
