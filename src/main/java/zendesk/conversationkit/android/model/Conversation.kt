/*
 * Holds one conversation of the user as an immutable value. Four of its properties are repeated in
 * single-letter fields that are filled once from the constructor values.
 */
package zendesk.conversationkit.android.model

import app.model.ConversationState
import java.time.LocalDateTime

/**
 * A conversation of the user. Java callers read a (id), i (lastUpdatedAt), j (myself) and
 * l (messages); Kotlin callers the names, and Java callers id too.
 */
data class Conversation(
    @JvmField val id: String,
    val displayName: String?,
    val isDefault: Boolean,
    val status: ConversationState,
    val lastUpdatedAt: LocalDateTime?,
    val myself: Participant?,
    val participants: List<Participant>,
    val messages: List<Message>,
    val hasPrevious: Boolean,
) {
    /**
     * These fields are set once from the constructor values, so every copy() fills them again.
     * Because they are declared in the body, they take no part in equals, hashCode or toString.
     */
    @JvmField val a: String = id
    @JvmField val i: LocalDateTime? = lastUpdatedAt
    @JvmField val j: Participant? = myself
    @JvmField val l: List<Message> = messages
}
