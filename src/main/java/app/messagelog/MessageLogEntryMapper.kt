package app.messagelog

import app.multi.ServiceHolder
import chat.items.ChatEntry
import chat.items.LoadMoreFailed
import chat.items.MessageContainer
import chat.items.MessagesDivider
import chat.items.QuickReply
import chat.items.TypingIndicator
import chat.items.UserMessage
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import zendesk.conversationkit.android.model.Conversation
import zendesk.conversationkit.android.model.MessageAction
import zendesk.conversationkit.android.model.MessageContent
import zendesk.conversationkit.android.model.MessageStatus

/**
 * Turns a conversation into the message log's entries: the load-more row (status 1 loading, 2
 * failed; 3 none), a time divider before each day's first message, the new-messages divider before
 * the first message from others received at newMessagesDividerDate or later, the messages grouped
 * by author (position and bubble shape 1 standalone, 2 top, 3 middle, 4 bottom; the name over an
 * inbound group's first message, the avatar beside its last), a receipt under the last message and
 * under each failed one (labelled by [statusLabels], ServiceHolder kind 6), the quick replies of
 * the last message when it came from the business, and the typing row.
 */
open class MessageLogEntryMapper(private val statusLabels: ServiceHolder) {

    /** [map] under the name the conversation screen's event listener calls it by. */
    fun createMessageLog(conversation: Conversation, newMessagesDividerDate: LocalDateTime?, typingUser: Any?, loadMoreStatus: Int) =
        map(conversation, newMessagesDividerDate, typingUser, loadMoreStatus)

    fun map(conversation: Conversation, newMessagesDividerDate: LocalDateTime?, typingUser: Any?, loadMoreStatus: Int): List<ChatEntry> {
        val entries = ArrayList<ChatEntry>()
        if (loadMoreStatus != 3) {
            entries.add(LoadMoreFailed(loadMoreStatus))
        }
        val messages = conversation.messages
        val context = (statusLabels.first as support.ValueHolder).value as android.content.Context
        var newMessagesShown = false
        messages.forEachIndexed { index, message ->
            val previous = messages.getOrNull(index - 1)
            val next = messages.getOrNull(index + 1)
            val outbound = message.isAuthoredBy(conversation.myself)
            val day = message.b().toLocalDate()
            if (previous == null || previous.b().toLocalDate() != day) {
                entries.add(MessagesDivider("divider_" + day, 2, day.format(DateTimeFormatter.ofPattern("MMMM d"))))
            }
            if (!newMessagesShown && !outbound && newMessagesDividerDate != null && message.received >= newMessagesDividerDate) {
                newMessagesShown = true
                entries.add(MessagesDivider("new_messages_divider", 1, context.getString(zendesk.messaging.R.string.zma_new_messages_banner)))
            }
            val joinsPrevious = previous != null && previous.author.id == message.author.id && entries.last() is MessageContainer
            val joinsNext = next != null && next.author.id == message.author.id && next.b().toLocalDate() == day &&
                !(newMessagesDividerDate != null && !newMessagesShown && !next.isAuthoredBy(conversation.myself) && next.received >= newMessagesDividerDate)
            val position = when {
                joinsPrevious && joinsNext -> 3
                joinsPrevious -> 4
                joinsNext -> 2
                else -> 1
            }
            val direction = if (outbound) 2 else 1
            val failed = message.status is MessageStatus.Failed
            val receipt = if (next == null || failed) statusLabels.buildStatusLabel(message, direction, next == null) else null
            entries.add(
                MessageContainer(
                    message.id,
                    if (!outbound && !joinsPrevious) message.author.displayName else null,
                    if (!outbound && !joinsNext) message.author.avatarUrl else null,
                    direction, position, position,
                    if (message.content is MessageContent.Carousel) 2 else 1,
                    message.status, message, receipt,
                ),
            )
        }
        val last = messages.lastOrNull()
        val replies = (last?.content as? MessageContent.Text)?.c?.filterIsInstance<MessageAction.Reply>().orEmpty()
        if (last != null && !last.isAuthoredBy(conversation.myself) && replies.isNotEmpty()) {
            entries.add(QuickReply("quick_reply_" + last.id, ArrayList(replies)))
        }
        if (typingUser is UserMessage) {
            entries.add(TypingIndicator(typingUser.avatarUrl))
        }
        return entries
    }
}
