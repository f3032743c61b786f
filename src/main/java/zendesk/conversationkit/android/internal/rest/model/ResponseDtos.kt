/*
 * Data classes that the backend's JSON responses decode into. Each response wraps its content in
 * named objects such as settings, config or appUser, and nested DTOs mirror the JSON tree.
 * Nullable fields are ones the backend may omit; the mappers fill in defaults such as an empty
 * participant list or an unread count of 0.
 */
package zendesk.conversationkit.android.internal.rest.model

/*
 * What the messaging backend answers, as JSON. Times are seconds since the epoch, as doubles.
 */

/** The settings a channel key points at: which integration of the backend this SDK is. */
data class SettingsResponseDto(val settings: SdkSettingsDto)

data class SdkSettingsDto(val integrationId: String)

/** The app's configuration, as the integration sees it. */
data class ConfigResponseDto(val config: ConfigDto)

data class ConfigDto(val app: AppDto, val baseUrl: BaseUrlDto, val integration: IntegrationDto)

data class AppDto(val id: String, val status: String, val name: String?, val settings: AppSettingsDto, val description: String?, val iconUrl: String?)

data class AppSettingsDto(val multiConvoEnabled: Boolean)

data class BaseUrlDto(val android: String)

/**
 * Nullable, so an absent flag stays distinct from false.
 */
data class IntegrationDto(val id: String, val type: String, val canUserCreateMoreConversations: Boolean?)

/** A user with its conversations, realtime settings and, once created, its session token. */
data class AppUserResponseDto(
    val settings: UserSettingsDto,
    val conversations: List<ConversationDto>,
    val appUser: AppUserDto,
    val sessionToken: String?,
)

data class UserSettingsDto(val realtime: RealtimeSettingsDto)

/** Where the realtime (Bayeux over WebSocket) channel of the user is. */
data class RealtimeSettingsDto(
    val enabled: Boolean,
    val baseUrl: String,
    val retryInterval: Int,
    val maxConnectionAttempts: Int,
    val connectionDelay: Int,
)

/**
 * userId becomes the User's externalId in toUser; locale is not mapped there.
 */
data class AppUserDto(val id: String, val userId: String?, val locale: String?)

/** A page of the user's conversations. */
data class ConversationsResponseDto(
    val conversations: List<ConversationDto>,
    val conversationsPagination: ConversationsPaginationDto,
)

/**
 * Whether another page of conversations exists beyond this one.
 */
data class ConversationsPaginationDto(val hasMore: Boolean)

/** One conversation with a page of its latest messages. */
data class ConversationResponseDto(
    val conversation: ConversationDto,
    val messages: List<MessageDto>?,
    val hasPrevious: Boolean?,
) : p7.q_2

/**
 * To toConversation only the status "closed" means closed. These messages are used when the
 * wrapping response carries none, and lastUpdatedAt is epoch seconds.
 */
data class ConversationDto(
    val id: String,
    val displayName: String?,
    val description: String?,
    val iconUrl: String?,
    val type: String,
    val isDefault: Boolean,
    val status: String?,
    val lastUpdatedAt: Double?,
    val participants: List<ParticipantDto>?,
    val messages: List<MessageDto>?,
) : p7.t_2

/**
 * appUserId is compared with the user's id to pick the myself participant; lastRead is epoch
 * seconds.
 */
data class ParticipantDto(val id: String, val appUserId: String, val unreadCount: Int?, val lastRead: Double?)

/** A page of messages older than the one asked for. */
data class MessagesResponseDto(val messages: List<MessageDto>, val hasPrevious: Boolean)

/** The messages a send or an upload made. */
data class SendMessageResponseDto(val messages: List<MessageDto>)

/** A message. Its `type` says which of the content fields it uses. */
data class MessageDto(
    val id: String,
    val authorId: String,
    val role: String,
    val name: String?,
    val avatarUrl: String?,
    val received: Double,
    val type: String,
    val text: String?,
    val altText: String?,
    val payload: String?,
    val metadata: Map<String, Any>?,
    val mediaUrl: String?,
    val mediaType: String?,
    val mediaSize: Long?,
    val actions: List<MessageActionDto>?,
    val items: List<MessageItemDto>?,
    val fields: List<FieldDto>?,
    val blockChatInput: Boolean?,
    val quotedMessageId: String?,
    val source: MessageSourceDto?,
) : p7.m_2

/** Where a message came from: the client that sent it, and that client's own id for it. */
data class MessageSourceDto(val type: String, val id: String?)

/**
 * type picks the kind in toAction, and each kind reads only some of uri, payload, fallback and
 * iconUrl. A link takes uri, a webview uri and fallback, a postback payload, and a reply payload
 * and iconUrl. Unknown types are dropped.
 */
data class MessageActionDto(
    val id: String,
    val type: String,
    val text: String,
    val uri: String?,
    val payload: String?,
    val metadata: Map<String, Any>?,
    val fallback: String?,
    val iconUrl: String?,
)

/**
 * size "large" gives a large item and anything else compact; unlike a message's, this actions list
 * is required.
 */
data class MessageItemDto(
    val title: String,
    val description: String?,
    val actions: List<MessageActionDto>,
    val size: String?,
    val metadata: Map<String, Any>?,
    val mediaUrl: String?,
    val mediaType: String?,
)

/** A form field; text, email and select carry the value entered. */
data class FieldDto(
    val id: String,
    val type: String,
    val name: String,
    val label: String,
    val placeholder: String?,
    val minSize: Int?,
    val maxSize: Int?,
    val text: String?,
    val email: String?,
    val options: List<FieldOptionDto>?,
    val selectSize: Int?,
    val select: List<FieldOptionDto>?,
)

/**
 * Serves both a select field's offered options and its chosen values.
 */
data class FieldOptionDto(val name: String, val label: String)

/** A proactive message: a campaign's message shown to the user as a notification. */
data class ProactiveMessageDto(val id: Int, val title: String, val body: String, val campaignId: String, val version: Int) : p7.o_2
