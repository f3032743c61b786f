/*
 * Turns kit conversations and incoming messages into list rows. map builds a row from scratch,
 * addMessage moves an existing row forward by one message, and mapItem only reformats a row's
 * date. All three format times through format, which chooses between timeFormats' two formatters
 * by whether the time falls today, and map and addMessage take their preview text from describe.
 */
package app.conversations.state

import android.content.Context
import app.support.TaggedHandler
import chat.items.ChatItem
import chat.items.ConversationItem
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import zendesk.conversationkit.android.model.Conversation
import zendesk.conversationkit.android.model.Message
import zendesk.conversationkit.android.model.MessageContent
import zendesk.conversationkit.android.model.Participant

/**
 * Makes the list's rows from conversations: who the user talks with (the conversation's name, or
 * the last one who answered), the latest message, when it came (a time today, a date and time
 * before) and the unread count. [timeFormats] is the screen's TaggedHandler kind 8.
 */
class ConversationItemMapper(val context: Context, private val timeFormats: TaggedHandler) {

    fun map(conversation: Conversation): ChatItem {
        // The preview comes from the very last message, whoever wrote it. The name and avatar come
        // only from the last message written by someone other than myself.
        val last = conversation.messages.lastOrNull()
        // If every message is the user's own, or there are none, the avatar is an empty string.
        // The name is also empty unless the conversation has a displayName.
        val answer = conversation.messages.lastOrNull { !it.isAuthoredBy(conversation.myself) }
        // lastUpdatedAt wins. The last message's received time is used only when lastUpdatedAt is
        // null, and with no messages either, the time is null and the time text is empty.
        val time = conversation.lastUpdatedAt ?: last?.received
        return ConversationItem(
            conversation.id, time, format(time),
            conversation.displayName ?: answer?.author?.displayName.orEmpty(),
            answer?.author?.avatarUrl.orEmpty(),
            last?.let(::describe).orEmpty(),
            conversation.myself?.unreadCount ?: 0,
            null,
        )
    }

    /** The row again, its date formatted anew (a time of yesterday becomes a date). */
    fun mapItem(item: ChatItem): ChatItem =
        if (item is ConversationItem) ConversationItem.copy(item, null, format(item.dateTimeStamp2), null, null, null, 0, 122) else item

    /** The row with [message] as its latest; one more unread when someone else wrote it ([fromOthers]). */
    fun addMessage(item: ChatItem, message: Message, participant: Participant?, fromOthers: Boolean, unreadMessages: Int): ChatItem {
        // item must be a ConversationItem; any other row throws ClassCastException at this cast,
        // unlike mapItem, which passes such rows through unchanged.
        val row = item as ConversationItem
        // The count goes up only when fromOthers is true and participant did not author the
        // message. For example, 2 unread plus someone else's message gives 3, while the user's own
        // message leaves 2.
        val unread = if (fromOthers && !message.isAuthoredBy(participant)) unreadMessages + 1 else unreadMessages
        // Id, name, avatar and colour are carried over from the row. Time, time text, preview and
        // unread count come from the new message.
        return ConversationItem(row.conversationId, message.received, format(message.received), row.participantName, row.avatarUrl, describe(message), unread, row.unreadMessagesColor)
    }

    private fun format(time: LocalDateTime?): String {
        if (time == null) return ""
        // The date is compared with LocalDate.now() in the default zone. A time with today's date
        // uses primary; any other date, past or future, uses secondary. So 09:30 today and 09:30
        // yesterday come out in different formats.
        val formatter = (if (time.toLocalDate() == LocalDate.now()) timeFormats.primary else timeFormats.secondary) as DateTimeFormatter
        return formatter.format(time)
    }

    /**
     * Builds the preview text by content kind. A file shows its text, or its name when the text is
     * null; an image shows its b, or an empty string; any kind not listed gives an empty string.
     */
    private fun describe(message: Message): String =
        when (val content = message.content) {
            is MessageContent.Text -> content.b
            is MessageContent.File -> content.text ?: content.name
            is MessageContent.FileUpload -> content.name
            is MessageContent.Image -> content.b.orEmpty()
            else -> ""
        }
}
