/*
 * Extension functions that turn the backend's response DTOs into the kit's model, and model
 * messages back into request bodies. A user response maps to a User whose conversations map
 * through toConversation, which in turn maps participants and messages; each message's type string
 * picks its content. Unknown action and field kinds drop out through mapNotNull, and unknown
 * message types become Unsupported. Times arrive as epoch seconds in doubles and become local
 * date-times in the device's zone. Only text and form-response messages become request bodies.
 */
package zendesk.conversationkit.android.internal.rest.model

import A7.h_2
import A7.x_2
import app.model.ConversationState
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import mapping.MessageMapper
import zendesk.conversationkit.android.model.Author
import zendesk.conversationkit.android.model.Conversation
import zendesk.conversationkit.android.model.Field
import zendesk.conversationkit.android.model.FieldOption
import zendesk.conversationkit.android.model.Message
import zendesk.conversationkit.android.model.MessageAction
import zendesk.conversationkit.android.model.MessageContent
import zendesk.conversationkit.android.model.MessageItem
import zendesk.conversationkit.android.model.MessageStatus
import zendesk.conversationkit.android.model.Participant
import zendesk.conversationkit.android.model.ProactiveMessage
import zendesk.conversationkit.android.model.RealtimeSettings
import zendesk.conversationkit.android.model.User

/*
 * From the backend's DTOs to the kit's model, and from the model to what is sent.
 */

/** Seconds since the epoch as the device's local date and time. */
fun Double.toLocalDateTime(): LocalDateTime =
    LocalDateTime.ofInstant(Instant.ofEpochMilli((this * 1000).toLong()), ZoneId.systemDefault())

/** The user, signing its requests with the session token given here or, once logged in, [jwt]. */
fun AppUserResponseDto.toUser(jwt: String?): User = User(
    id = appUser.id,
    externalId = appUser.userId,
    conversations = conversations.map { it.toConversation(appUser.id) },
    realtimeSettings = RealtimeSettings(settings.realtime.enabled, settings.realtime.baseUrl),
    credentials = MessageMapper(sessionToken, jwt),
)

/**
 * Top-level messages and hasPrevious win; without them it falls back to the conversation's own
 * messages and to false.
 */
fun ConversationResponseDto.toConversation(appUserId: String): Conversation =
    conversation.toConversation(appUserId, messages ?: conversation.messages, hasPrevious ?: false)

/** The conversation as [appUserId] sees it: its own participant is `myself`. */
fun ConversationDto.toConversation(
    appUserId: String,
    messages: List<MessageDto>? = this.messages,
    hasPrevious: Boolean = false,
): Conversation {
    // Absent participants give an empty list, and an absent unread count reads 0.
    val participants = participants.orEmpty().map { Participant(it.id, it.appUserId, it.unreadCount ?: 0, it.lastRead?.toLocalDateTime()) }
    // Any status but exactly "closed", null included, is IDLE. myself is the first participant
    // whose userId equals appUserId, or null. Messages come out oldest first by their raw received
    // seconds, whatever order the backend used.
    return Conversation(
        id = id,
        displayName = displayName,
        isDefault = isDefault,
        status = if (status == "closed") ConversationState.CLOSED else ConversationState.IDLE,
        lastUpdatedAt = lastUpdatedAt?.toLocalDateTime(),
        myself = participants.firstOrNull { it.userId == appUserId },
        participants = participants,
        messages = messages.orEmpty().map { it.toMessage() }.sortedBy { it.beforeTimestamp },
        hasPrevious = hasPrevious,
    )
}

/** A message the backend holds, hence Sent; its local id is the one its sender gave it. */
fun MessageDto.toMessage(): Message {
    // One conversion serves created and received, truncated to milliseconds: received 1.5 gives
    // 1500 ms after the epoch, shown in the device's zone. beforeTimestamp keeps the raw seconds
    // for sorting.
    val time = received.toLocalDateTime()
    // Only role "appUser" makes the author the user; any other role is business. Without a source
    // id, localId falls back to the server id, so a message sent from this client gets back the
    // local id it was sent with.
    return Message(
        id = id,
        author = Author(authorId, if (role == "appUser") h_2.USER else h_2.BUSINESS, name ?: "", avatarUrl),
        status = MessageStatus.Sent(),
        created = time,
        received = time,
        beforeTimestamp = received,
        content = toContent(),
        metadata = metadata,
        sourceId = source?.id,
        localId = source?.id ?: id,
        payload = payload,
    )
}

/**
 * A file without altText is named after what follows the last slash of its URL, so one ending in
 * /docs/a.pdf gives a.pdf. Absent sizes read 0, and forms take this message's own id.
 */
private fun MessageDto.toContent(): MessageContent = when (type) {
    "text" -> MessageContent.Text(text.orEmpty(), actions?.mapNotNull { it.toAction() })
    "image" -> MessageContent.Image(text, mediaUrl.orEmpty(), null, mediaType, mediaSize ?: 0L, actions?.mapNotNull { it.toAction() })
    "file" -> MessageContent.File(text, mediaUrl.orEmpty(), altText ?: mediaUrl.orEmpty().substringAfterLast('/'), mediaSize ?: 0L, mediaType.orEmpty())
    "carousel" -> MessageContent.Carousel(items.orEmpty().map { it.toItem() })
    "form" -> MessageContent.Form(id, fields.orEmpty().mapNotNull { it.toField() }, blockChatInput ?: false)
    "formResponse" -> MessageContent.FormResponse(quotedMessageId.orEmpty(), fields.orEmpty().mapNotNull { it.toField() })
    else -> MessageContent.Unsupported()
}

/** Actions of a kind the kit does not show are left out. */
fun MessageActionDto.toAction(): MessageAction? = when (type) {
    "link" -> MessageAction.Link(id, metadata, text, uri.orEmpty())
    "webview" -> MessageAction.WebView(id, metadata, text, uri.orEmpty(), fallback)
    "postback" -> MessageAction.Postback(id, metadata, text, payload)
    "reply" -> MessageAction.Reply(id, metadata, text, iconUrl, payload)
    else -> null
}

/**
 * Any size but "large", null included, gives a compact item; unknown action kinds are dropped.
 */
private fun MessageItemDto.toItem(): MessageItem = MessageItem(
    title, description, actions.mapNotNull { it.toAction() },
    if (size == "large") x_2.LARGE else x_2.COMPACT, metadata, mediaUrl, mediaType,
)

/** Fields of a kind the kit does not show are left out. */
fun FieldDto.toField(): Field? = when (type) {
    "text" -> Field.Text(id, name, label, placeholder.orEmpty(), minSize ?: 1, maxSize ?: 128, text)
    "email" -> Field.Email(id, name, label, placeholder.orEmpty(), email)
    "select" -> Field.Select(id, name, label, placeholder.orEmpty(), options.orEmpty().map { FieldOption(it.name, it.label) },
        selectSize ?: 1, select.orEmpty().map { FieldOption(it.name, it.label) })
    else -> null
}

/**
 * The reverse of toField: each kind fills only its own value slots of FieldDto and sets the others
 * null.
 */
fun Field.toFieldDto(): FieldDto = when (this) {
    is Field.Text -> FieldDto(a, "text", b, c, d, e, f, g, null, null, null, null)
    is Field.Email -> FieldDto(a, "email", b, c, d, null, null, null, e, null, null, null)
    is Field.Select -> FieldDto(a, "select", b, c, d, null, null, null, null,
        e.map { FieldOptionDto(it.a, it.b) }, f, g.map { FieldOptionDto(it.a, it.b) })
}

/**
 * The body that sends [message]: text (with a quick reply's payload) or a form's answers. Files
 * and images go through the upload instead.
 */
fun Message.toMessageRequestDto(): MessageRequestDto {
    // Sending localId as the source id lets the echoed message map back to the same localId in
    // toMessage.
    val source = MessageSourceDto("android", localId)
    // Text goes out with the message's payload, and a form response with its quoted message id and
    // answers. An image, file or any other content throws IllegalArgumentException.
    return when (val content = content) {
        is MessageContent.FormResponse ->
            MessageRequestDto("formResponse", null, null, metadata, content.messageId, content.fields.map { it.toFieldDto() }, source)
        is MessageContent.Text -> MessageRequestDto("text", content.b, payload, metadata, null, null, source)
        else -> throw IllegalArgumentException("A ${content.type} message is uploaded, not sent")
    }
}

fun ProactiveMessageDto.toProactiveMessage(): ProactiveMessage = ProactiveMessage(id, title, body, campaignId, version)
