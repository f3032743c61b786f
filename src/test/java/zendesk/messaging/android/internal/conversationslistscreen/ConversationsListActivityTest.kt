/*
 * Tests the conversations list activity with KitHarness and its backend. open creates a user and
 * its conversations through the kit and lets the test act on them. It then has
 * ProactiveMessagingHolder's manager start the list and builds the activity from the intent it
 * started. rows() lays the RecyclerView out at a fixed size and renders each row as text, and
 * startedConversation() drains the started intents. await pumps the main looper inside
 * harness.await, because the kit answers on other threads while the screen updates on the looper.
 */
package zendesk.messaging.android.internal.conversationslistscreen

import android.Manifest
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.runBlocking
import lorlavex.state.ConnectionStatus
import lorlavex.state.ConnectionStatusChanged
import lorlavex.state.KitHarness
import lorlavex.state.Success
import messaging.provider.ProactiveMessagingHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import zendesk.conversationkit.android.model.Conversation
import zendesk.messaging.R
import zendesk.messaging.android.internal.conversationscreen.ConversationActivity
import zendesk.messaging.android.internal.conversationslistscreen.list.ConversationsListView
import zendesk.ui.android.common.loadmore.LoadMoreView

/** The conversations list screen, opened as the SDK opens it, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ConversationsListActivityTest {
    private val harness = KitHarness()
    private val backend = harness.backend
    /**
     * Set by open, and replaced in the test that opens the list a second time.
     */
    private lateinit var activity: ConversationsListActivity

    @After
    fun close() = harness.close()

    /** A user with [count] conversations (the first one the default), [prepare]d, then the list opened on them by the SDK's facade. */
    private fun open(count: Int, prepare: (List<Conversation>) -> Unit = {}): List<Conversation> {
        // init must run before the kit is used.
        harness.init()
        runBlocking { harness.kit.createUser() }
        // Created in order; the cast throws ClassCastException if the kit reports anything but
        // Success.
        val conversations = List(count) { (runBlocking { harness.kit.createConversation(null) } as Success<Conversation>).value }
        // Runs before the list opens, so whatever it posts is in the first load.
        prepare(conversations)
        val application = RuntimeEnvironment.getApplication()
        ProactiveMessagingHolder.getManager()!!.openActivity(application)
        // The manager started the list on the application; nextStartedActivity takes that intent
        // off the queue to build the activity.
        activity = Robolectric.buildActivity(ConversationsListActivity::class.java, shadowOf(application).nextStartedActivity).setup().get()
        return conversations
    }

    /** Runs the main looper until [condition] holds (the kit answers on other threads). */
    private fun await(condition: () -> Boolean) = harness.await {
        // Posted UI work runs before every check.
        shadowOf(Looper.getMainLooper()).idle()
        condition()
    }

    /** A business message, once the kit has had its realtime push (so that none comes after the list loads). */
    private fun post(conversationId: String, text: String) {
        await { harness.eventsOf<ConnectionStatusChanged>().lastOrNull()?.connectionStatus == ConnectionStatus.CONNECTED_REALTIME }
        backend.postBusinessMessage(conversationId, text)
        // Waits until the kit has an event mentioning the text, that is, until it has received the
        // message.
        await { harness.events.any { text in it.toString() } }
    }

    /** Each row as "last message (unread)", the load-more row as its text. */
    private fun rows(): List<String> {
        val list = activity.findViewById<RecyclerView>(R.id.zma_list)!!
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        // An exact 1080x1920 measure and layout make the RecyclerView create its rows without a
        // window; only rows that fit that height are read.
        list.layout(0, 0, 1080, 1920)
        return (0 until list.childCount).map { list.getChildAt(it) }.map { row ->
            if (row is LoadMoreView) return@map if (row.retry.visibility == View.VISIBLE) row.retry.text.toString() else "..."
            val unread = row.findViewById<TextView>(R.id.zuia_unread_messages_count)!!
            // Reads as, say, "Still there? (2)"; the count is left out while its badge is hidden.
            row.findViewById<TextView>(R.id.zuia_conversation_latest_message)!!.text.toString() +
                if (unread.visibility == View.VISIBLE) " (${unread.text})" else ""
        }
    }

    /** The conversation screen the list started, as "id" (none: "new"), or null when it started none yet. */
    private fun startedConversation(): String? {
        // Started intents are consumed while searching, so each is seen once, and callers must
        // keep the first result.
        val intent = generateSequence { shadowOf(activity).nextStartedActivity }
            .firstOrNull { it.component?.className == ConversationActivity::class.java.name } ?: return null
        // No CONVERSATION_ID extra means the screen was asked to start a new conversation.
        return intent.getStringExtra("CONVERSATION_ID") ?: "new"
    }

    @Test
    fun theListShowsItsHeaderAndTheConversationsWithTheirLastMessagesAndUnreadCounts() {
        open(2) { (first, second) ->
            post(first.id, "Hello there")
            post(second.id, "How can we help?")
            post(second.id, "Still there?")
        }
        await { rows().size == 2 }
        // The second conversation got the later messages, so it sorts first with its two unread,
        // above the first with one.
        assertEquals(listOf("Still there? (2)", "Hello there (1)"), rows())
        assertEquals("Test app", activity.conversationListScreen.header.title.text.toString())
        assertEquals("We reply in minutes", activity.conversationListScreen.header.description.text.toString())
        await { activity.conversationListScreen.header.logo.drawable != null }
    }

    @Test
    fun aTapOpensTheConversation() {
        val conversations = open(2) { backend.postBusinessMessage(it[0].id, "Hi") }
        await { rows().size == 2 }
        // Row 0 is the first conversation, the one that received "Hi".
        activity.findViewById<RecyclerView>(R.id.zma_list)!!.getChildAt(0).performClick()
        assertEquals(conversations[0].id, startedConversation())
    }

    @Test
    fun theButtonStartsANewConversationAndOpensIt() {
        open(2)
        await { rows().size == 2 }
        activity.conversationListScreen.newConversationButton.button.performClick()
        var started: String? = null
        // Kept once found, since a second call would find the intent already consumed.
        await { started = started ?: startedConversation(); started != null }
        // Two from open plus the one the button created.
        assertEquals(3, backend.conversations.size)
        assertTrue(backend.conversations.containsKey(started))
    }

    @Test
    fun theNextPageLoadsAndAFailedOneLeavesARetryRow() {
        backend.conversationsPageSize = 2
        // With 3 conversations in pages of 2, the second page fails once, leaving 2 rows and a
        // retry row, 3 in all.
        backend.conversationsPagesToFail = 1
        open(3)
        await { rows().lastOrNull() == activity.getString(R.string.zac_convo_list_load_more) }
        assertEquals(3, rows().size)
        (activity.findViewById<RecyclerView>(R.id.zma_list)!!.getChildAt(2) as LoadMoreView).retry.performClick()
        // After the retry, the third conversation takes the retry row's place: still 3 rows and no
        // failure text.
        await { rows().size == 3 && rows().none { it.startsWith("Couldn") } }
    }

    @Test
    fun theEndReachedTwiceWhileAPageLoadsAsksForItOnce() {
        backend.conversationsPageSize = 2
        // Three failures allowed, counted down by each failed page request.
        backend.conversationsPagesToFail = 3
        // Opened once the realtime channel is up, so that its reload of the list comes before the count.
        open(3) { await { harness.eventsOf<ConnectionStatusChanged>().lastOrNull()?.connectionStatus == ConnectionStatus.CONNECTED_REALTIME } }
        val retryRow = activity.getString(R.string.zac_convo_list_load_more)
        // The open's own page request has failed once by now, so the count is down from 3 to 2.
        await { rows().lastOrNull() == retryRow }
        val list = activity.findViewById<RecyclerView>(R.id.zma_list)!!.parent as ConversationsListView
        // Fires the end-reached callback twice in a row, as a fast scroll would.
        repeat(2) { (list.rendering.onLastItemScrolled as () -> Any?).invoke() }
        await { backend.conversationsPagesToFail < 2 && rows().lastOrNull() == retryRow }
        // Gives a second request time to arrive; had one been made, the counter would be 0, not 1.
        Thread.sleep(500)
        assertEquals(1, backend.conversationsPagesToFail)
    }

    @Test
    fun aMessageArrivingLiveMovesItsRowUpWithItsUnreadCount() {
        // Conversation 1 holds "Newest" when the list opens, so it stays on top until the live
        // message.
        val conversations = open(2) { post(it[1].id, "Newest") }
        await { rows().size == 2 }
        backend.postBusinessMessage(conversations[0].id, "Are you there?")
        // The live message moves conversation 0 above it, with one unread.
        await { rows().first() == "Are you there? (1)" }
        assertEquals("Newest (1)", rows()[1])
    }

    @Test
    fun twoMessagesArrivingTogetherLeaveTheRowWithTheLastOne() {
        val conversations = open(2)
        await { rows().size == 2 }
        val application = RuntimeEnvironment.getApplication()
        ProactiveMessagingHolder.getManager()!!.openActivity(application)
        // A second list activity on the same kit, so live updates must reach a list that is not
        // the first one.
        activity = Robolectric.buildActivity(ConversationsListActivity::class.java, shadowOf(application).nextStartedActivity).setup().get()
        await { rows().size == 2 }
        backend.postBusinessMessage(conversations[0].id, "One")
        backend.postBusinessMessage(conversations[0].id, "Two")
        // The row ends on the second text and counts both messages.
        await { rows().first() == "Two (2)" }
    }

    @Test
    fun theBannerShowsEachConnectionStatus() {
        open(2)
        await { rows().size == 2 }
        val banner = activity.conversationListScreen.banner
        val shown = listOf(ConnectionStatus.DISCONNECTED, ConnectionStatus.CONNECTING_REALTIME, ConnectionStatus.CONNECTED, ConnectionStatus.CONNECTED_REALTIME).map {
            // Events go straight to the view model's listener, bypassing the real connection.
            activity.conversationsListScreenViewModel.eventListener.onEvent(ConnectionStatusChanged(it))
            // The banner changes on the looper, so it is read only after idling.
            shadowOf(Looper.getMainLooper()).idle()
            if (banner.visibility == View.VISIBLE) banner.label.text.toString() else "hidden"
        }
        val texts = listOf(R.string.zuia_connection_offline, R.string.zuia_connection_reconnecting, R.string.zuia_connection_reconnected).map(activity::getString)
        // CONNECTED hides the banner, while CONNECTED_REALTIME shows the reconnected text.
        assertEquals(listOf(texts[0], texts[1], "hidden", texts[2]), shown)
    }

    @Test
    fun theListIsSkippedForOneConversationWhenNoMoreCanBeStarted() {
        backend.canUserCreateMoreConversations = false
        open(1)
        var started: String? = null
        await { started = started ?: startedConversation(); started != null }
        // With one conversation and no way to start more, the list starts the conversation screen
        // without an id and finishes itself.
        assertEquals("new", started)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun showingConversationsAsksToPostNotificationsAndAnAnswerEndsTheRequest() {
        open(2)
        await { rows().size == 2 && shadowOf(activity).lastRequestedPermission != null }
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions.toList())
        // Kept for an identity comparison: the answer must replace it.
        val requestJob = activity.runtimePermission.primaryStore
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        await { activity.runtimePermission.primaryStore !== requestJob }
    }
}
