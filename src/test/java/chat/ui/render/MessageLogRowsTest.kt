package chat.ui.render

import android.app.Activity
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.conversation.render.ConversationLambda
import chat.items.MessagesDivider
import chat.items.QuickReply
import chat.items.ThemeColors
import chat.items.TypingIndicator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import chat.items.MessageContainer
import chat.items.MessageReceipt
import java.time.LocalDateTime
import ui.builders.quickreply.QuickReplyRenderingBuilder
import ui.quickreply.QuickReplyOption
import ui.quickreply.QuickReplyRendering
import ui.quickreply.QuickReplyState
import android.view.View
import zendesk.conversationkit.android.model.Author
import zendesk.conversationkit.android.model.Message
import zendesk.conversationkit.android.model.MessageAction
import zendesk.conversationkit.android.model.MessageContent
import zendesk.conversationkit.android.model.MessageStatus
import zendesk.ui.android.conversation.textcell.TextCellView
import zendesk.messaging.R

/** The message log's message, quick-reply, divider and typing rows, drawn by their holders from entries built here. */
@RunWith(RobolectricTestRunner::class)
class MessageLogRowsTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val parent = FrameLayout(activity)

    @Test
    fun quickReplyRowShowsTheRepliesAndHandsOnTheOneTapped() {
        val replies = arrayListOf(MessageAction.Reply("r1", null, "Yes", null, "YES"), MessageAction.Reply("r2", null, "No", null, "NO"))
        val quickReply = QuickReply("q", replies)
        val tapped = ArrayList<Any?>()
        val row = QuickReplyViewHolder(LayoutInflater.from(activity).inflate(R.layout.zma_view_message_log_entry_quick_reply, parent, false), 0xFF1F73B7.toInt())
        row.quickReplyView.render {
            QuickReplyRendering(QuickReplyRenderingBuilder(27).apply {
                state = QuickReplyState(row.quickReplyColor, replies.map { QuickReplyOption(it.id, it.text) })
                onOptionClicked = ConversationLambda(4, { reply: Any? -> tapped.add(reply) }, quickReply)
            })
        }

        val options = (0 until row.quickReplyView.options.childCount).map { row.quickReplyView.options.getChildAt(it) as y8.f_2 }
        assertEquals(listOf("Yes", "No"), options.map { it.text.text.toString() })
        assertEquals(0xFF1F73B7.toInt(), options[1].text.currentTextColor)
        options[1].performClick()
        assertEquals(listOf(replies[1]), tapped)
    }

    @Test
    fun dividerAndTypingRowsClaimTheirEntriesAndShowThem() {
        ThemeColors.accentColor = 0xFF1F73B7.toInt()
        ThemeColors.timestampColor = 0xFF68737D.toInt()
        val dividers = ConversationFooterDelegate(0)
        val typing = ConversationFooterDelegate(1)
        val newMessages = MessagesDivider("n", 1, "New messages")
        val day = MessagesDivider("d", 2, "March 3")
        val indicator = TypingIndicator("https://example.com/a.png")
        assertTrue(dividers.isForViewType(day, emptyList<Any>()))
        assertFalse(dividers.isForViewType(indicator, emptyList<Any>()))
        assertTrue(typing.isForViewType(indicator, emptyList<Any>()))

        val dividerRow = dividers.onCreateViewHolder(parent) as DividerViewHolder
        dividers.onBindViewHolder(newMessages, dividerRow, emptyList<Any>())
        assertEquals("New messages", dividerRow.dividerView.text.text.toString())
        assertEquals(ThemeColors.accentColor, dividerRow.dividerView.text.currentTextColor)
        dividers.onBindViewHolder(day, dividerRow, emptyList<Any>())
        assertEquals(ThemeColors.timestampColor, dividerRow.dividerView.text.currentTextColor)

        val typingRow = typing.onCreateViewHolder(parent) as ConversationFooterDelegate.TypingViewHolder
        typing.onBindViewHolder(indicator, typingRow, emptyList<Any>())
        assertEquals("https://example.com/a.png", typingRow.avatarView.rendering.state.a.toString())
    }

    @Test
    fun messageRowShowsTheAuthorTheCellAndTheReceiptAndHandsOnATap() {
        val tapped = ArrayList<Any?>()
        val rows = ConversationFormDelegate().apply { contentAction = a6.l_2 { tapped.add(it); P5.n_2.a } }
        fun container(direction: Int, label: String?, avatar: String?, receipt: MessageReceipt?) = MessageContainer(
            "m$direction", label, avatar, direction, 1, 1, 1, MessageStatus.Sent(),
            Message("m$direction", Author("a"), MessageStatus.Sent(), null, LocalDateTime.now(), 0.0, MessageContent.Text("Hi $direction"), null, null, "m", null), receipt,
        )
        val inbound = container(1, "Agent", "https://example.com/a.png", null)
        val row = rows.onCreateViewHolder(parent) as MessageViewHolder
        rows.onBindViewHolder(inbound, row, emptyList<Any>())
        assertEquals("Agent", row.messageLabel.text.toString())
        assertEquals(View.VISIBLE, row.avatarView.visibility)
        assertEquals(View.GONE, row.receiptView.visibility)
        val cell = row.contentView.getChildAt(0) as TextCellView
        assertEquals("Hi 1", cell.messageView.text.toString())
        cell.messageView.performClick()
        assertEquals(listOf(inbound), tapped)

        rows.onBindViewHolder(container(2, null, null, MessageReceipt(3, "Sent", true)), row, emptyList<Any>())
        assertEquals(View.GONE, row.messageLabel.visibility)
        assertEquals(View.GONE, row.avatarView.visibility)
        assertEquals("Sent", row.receiptView.label.text.toString())
        assertEquals(1, row.contentView.childCount)
    }
}
