/*
 * Data classes serialised as the JSON bodies sent to the backend; they hold no logic, and null
 * marks an optional part. Creating or logging in a user and creating a conversation carry the full
 * ClientDto. Logging out and authoring carry only ClientIdDto.
 */
package zendesk.conversationkit.android.internal.rest.model

import message.event.EventType

/*
 * What the SDK sends to the messaging backend, as JSON.
 */

/** Creates a user; a proactive message id says which proactive message led to it. */
data class CreateUserRequestDto(val client: ClientDto, val proactiveMessageId: Int?)

/** Logs a user in with the host app's JWT. */
data class LoginRequestDto(val jwt: String, val client: ClientDto)

/** Logs the user out of this client. */
data class LogoutRequestDto(val client: ClientIdDto)

/**
 * The client by id alone, for requests that do not describe it again.
 */
data class ClientIdDto(val id: String)

/** Who sends a message, a postback, an activity or a file: this user through this client. */
data class AuthorRequestDto(val role: String, val appUserId: String, val client: ClientIdDto)

/**
 * Starts a conversation with its metadata, the custom fields and tags the host app set, and the
 * proactive campaign that led to it, if any.
 */
data class CreateConversationRequestDto(
    val type: String,
    val client: ClientDto,
    val metadata: Map<String, Any>?,
    val fields: Map<String, Any>?,
    val tags: List<String>?,
    val proactiveReferral: ProactiveReferralDto?,
)

/**
 * Names a campaign and its version, the same pair a proactive event carries.
 */
data class ProactiveReferralDto(val campaignId: String, val version: Int)

data class UpdateConversationRequestDto(val metadata: Map<String, Any>?)

/** Sends a message; source.id is this client's own id for it, echoed back by the backend. */
data class SendMessageRequestDto(val author: AuthorRequestDto, val message: MessageRequestDto)

/**
 * Only the fields of the message's type are set, the rest null. toMessageRequestDto sends text and
 * payload for text, and quotedMessageId and fields for a form response.
 */
data class MessageRequestDto(
    val type: String,
    val text: String?,
    val payload: String?,
    val metadata: Map<String, Any>?,
    val quotedMessageId: String?,
    val fields: List<FieldDto>?,
    val source: MessageSourceDto,
)

/**
 * Names the action only by its id.
 */
data class PostbackRequestDto(val author: AuthorRequestDto, val postback: PostbackDto)

data class PostbackDto(val actionId: String)

/** An activity of the user: typing:start, typing:stop or conversation:read. */
data class ActivityRequestDto(val author: AuthorRequestDto, val activity: ActivityDto) : p7.D_2

data class ActivityDto(val type: String)

data class UpdatePushTokenRequestDto(val pushNotificationToken: String)

data class UpdateLocaleRequestDto(val locale: String)

/** What happened to a proactive message of a campaign. */
data class ProactiveEventRequestDto(
    val type: EventType,
    val campaignId: String,
    val version: Int,
    val proactiveMessageId: Int?,
    val conversationId: String?,
)
