/*
 * Holds the kit's user with its conversations, realtime settings and credentials. a and i repeat
 * id and realtimeSettings, and b() returns the credentials. RealtimeSettings and UserMerge are
 * plain immutable values that sit beside it.
 */
package zendesk.conversationkit.android.model

import mapping.MessageMapper

/**
 * The user of the kit: a (id), its conversations, its realtime settings (i) and its
 * credentials, given by b().
 */
data class User(
    val id: String,
    val externalId: String?,
    val conversations: List<Conversation>,
    val realtimeSettings: RealtimeSettings,
    val credentials: MessageMapper,
) {
    /**
     * Both fields are set at construction, so copies recompute them. Being declared in the body,
     * they are not part of equals.
     */
    @JvmField val a: String = id
    @JvmField val i: RealtimeSettings = realtimeSettings

    /**
     * Returns the credentials property itself, not a new object.
     */
    fun b(): MessageMapper = credentials
}

/** Where the realtime channel is: whether it is on, and its socket URL. */
data class RealtimeSettings(
    @JvmField val enabled: Boolean,
    @JvmField val baseUrl: String,
)

/** A merge of this user into another: the user it became and how the merge was made. */
data class UserMerge(
    val userId: String,
    val reason: String,
)
