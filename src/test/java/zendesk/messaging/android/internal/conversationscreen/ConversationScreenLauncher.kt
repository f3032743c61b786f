/*
 * Drives the conversation screen from a test method, so a run can be scripted and its output read.
 * start opens the screen through ScreenHarness, applies each step to the harness or its backend,
 * lets the main looper settle and calls show after each step. startList instead seeds
 * conversations through the kit and opens the list activity from the intent the manager starts.
 * show reads the view model's state and the harness's entries, writePng draws a window into a
 * bitmap, and the harness is closed in a finally block on every path, including list mode and an
 * unknown step.
 */
package zendesk.messaging.android.internal.conversationscreen

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import chat.items.LoadMoreFailed
import chat.items.MessageContainer
import chat.items.MessagesDivider
import chat.items.QuickReply
import chat.items.TypingIndicator
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import kotlinx.coroutines.runBlocking
import lorlavex.state.LorlaVexApi
import lorlavex.state.Success
import messaging.ZendeskClient
import messaging.provider.ProactiveMessagingHolder
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import zendesk.conversationkit.android.model.Conversation
import zendesk.messaging.R
import zendesk.messaging.android.internal.conversationslistscreen.ConversationsListActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import zendesk.conversationkit.android.internal.rest.model.MessageActionDto
import zendesk.conversationkit.android.model.MessageContent
import zendesk.ui.android.common.buttonbanner.ButtonBannerView
import zendesk.ui.android.common.connectionbanner.ConnectionBannerView

/**
 * The README's start: the conversation screen as a host app opens it, on the backend stand-in, in
 * Robolectric. It takes its steps from the system property steps, separated by ";": send=TEXT (the
 * user types and sends), business=TEXT|REPLY|... (the business posts, with quick replies), tap=TEXT,
 * attach=FILE (an image picked in the attach menu). After opening and after each step it runs the
 * main looper, prints what the screen shows and writes a PNG of the window (the property png).
 * With -Dscreen=list it opens the conversations list instead (startList).
 * Not a test: surefire runs it only when asked (-Dtest=ConversationScreenLauncher).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
class ConversationScreenLauncher {

    @Test
    fun start() {
        val harness = ScreenHarness()
        try {
            // Returning here ends start after the list mode, and the finally block still closes
            // the harness.
            if (System.getProperty("screen") == "list") return startList(harness)
            harness.open()
            show(harness, "open")
            // Steps are split on semicolons and trimmed, and blank ones are dropped: "send=Hi;
            // ;tap=Yes" gives send=Hi and tap=Yes, and an unset property gives no steps.
            for (step in System.getProperty("steps", "").split(";").map { it.trim() }.filter { it.isNotEmpty() }) {
                // Splitting only at the first = keeps any later = in the value: "send=a=b" gives
                // kind send and value a=b, and a step without = gets an empty value.
                val (kind, value) = step.split("=", limit = 2).let { it[0] to it.getOrElse(1) { "" } }
                when (kind) {
                    "send" -> harness.send(value)
                    "business" -> value.split("|").let { parts ->
                        val replies = parts.drop(1).map { MessageActionDto("reply-$it", "reply", it, null, it, null, null, null) }
                        // With no parts after the text, null is passed instead of an empty list.
                        harness.backend.postBusinessMessage(harness.conversationId, parts[0], replies.ifEmpty { null })
                    }
                    "tap" -> harness.tap(value)
                    "attach" -> harness.attach(File(value).absoluteFile)
                    else -> error("unknown step $step")
                }
                // Settling after each step lets asynchronous work finish before the screen is
                // printed.
                harness.settle(1500)
                show(harness, step)
            }
            // The window PNG is written once, after the last step.
            writePng(harness.activity.window.decorView, "target/conversation.png")
        } finally {
            harness.close()
        }
    }

    private fun writePng(window: View, default: String) {
        // The png property overrides the default path, and absoluteFile gives a relative path a
        // parent folder.
        val png = File(System.getProperty("png", default)).absoluteFile
        // The parent folder is created if it is missing.
        png.parentFile.mkdirs()
        // The bitmap takes the window's laid-out size.
        val bitmap = Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888)
        window.draw(Canvas(bitmap))
        // PNG is lossless, so the quality of 100 does not change the output; use closes the
        // stream.
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("window: $png")
    }

    /**
     * The list mode: a user with conversations (the property conversations, 2 by default), each
     * with a business message, and the conversations list opened as the SDK's facade opens it
     * (ProactiveMessagingManager.openActivity). It prints the header, the banner, each row and the
     * new-conversation button, and writes a PNG of the window (target/conversations.png).
     */
    private fun startList(harness: ScreenHarness) {
        // The double bang fails unless a client instance exists.
        val kit = ZendeskClient.instance!!.messaging as LorlaVexApi
        runBlocking { kit.createUser() }
        // Integer.getInteger reads the conversations property as an int, defaulting to 2.
        repeat(Integer.getInteger("conversations", 2)) { n ->
            val conversation = (runBlocking { kit.createConversation(null) } as Success<Conversation>).value
            // n starts at 0, so the messages are numbered from 1.
            harness.backend.postBusinessMessage(conversation.id, "Hello from conversation ${n + 1}")
        }
        harness.settle(1500)
        val context = RuntimeEnvironment.getApplication()
        // openActivity only starts the activity through the context; Robolectric records that
        // intent, and nextStartedActivity hands it to buildActivity, so the list activity is
        // created with exactly what the manager put in it.
        ProactiveMessagingHolder.getManager()!!.openActivity(context)
        val list = Robolectric.buildActivity(ConversationsListActivity::class.java, shadowOf(context).nextStartedActivity).setup().get()
        // A longer settle gives the list time to load its rows before they are read.
        harness.settle(2000)
        val screen = list.conversationListScreen
        println("== conversations list")
        println("header: ${screen.header.title.text}")
        harness.texts(screen.banner).forEach { println("banner: $it") }
        val rows = list.findViewById<RecyclerView>(R.id.zma_list)!!
        // Only rows that the RecyclerView has laid out as children are printed.
        for (i in 0 until rows.childCount) println("  " + harness.texts(rows.getChildAt(i)).joinToString("  |  "))
        harness.texts(screen.newConversationButton).forEach { println("button: $it") }
        writePng(list.window.decorView, "target/conversations.png")
    }

    /** The header, the banners, each row of the message log with its status, and the composer. */
    private fun show(harness: ScreenHarness, step: String) {
        // The header comes from the view model's state rather than from the views.
        val state = harness.activity.conversationScreenViewModel.state.value
        println("== after $step")
        println("header: ${state.title} ${state.description}".trimEnd())
        harness.find<ConnectionBannerView>()?.let { println("banner: ${it.label.text}") }
        for (entry in harness.entries()) {
            val row = when (entry) {
                is MessagesDivider -> "--- ${entry.text} ---"
                is MessageContainer -> {
                    // An author with an empty display name prints as them.
                    val who = if (entry.direction == 2) "me" else entry.message.author.displayName.ifEmpty { "them" }
                    val content = when (val content = entry.message.content) {
                        is MessageContent.Text -> content.b
                        is MessageContent.FileUpload -> "[file ${content.name}]"
                        is MessageContent.Image -> "[image ${content.c}]"
                        is MessageContent.Form -> "[form]"
                        else -> "[${content.javaClass.simpleName}]"
                    }
                    "$who: $content  (${entry.status.javaClass.simpleName}${entry.receipt?.let { ", " + it.label } ?: ""})"
                }
                is QuickReply -> "replies: " + entry.replies.joinToString(" | ") { (it as zendesk.conversationkit.android.model.MessageAction.Reply).c }
                is TypingIndicator -> "(typing…)"
                is LoadMoreFailed -> null
                else -> entry.toString()
            }
            // LoadMoreFailed entries map to null and are skipped.
            row?.let { println("  $it") }
        }
        // listOfNotNull prints nothing when there is no button banner in the window.
        harness.activity.window.decorView.let { root ->
            listOfNotNull(harness.find(ButtonBannerView::class.java, root) as ButtonBannerView?)
                .forEach { println("banner: ${it.text.text}") }
        }
        println("composer: [${harness.composer.text}]")
    }
}
