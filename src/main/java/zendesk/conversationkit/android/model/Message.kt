/*
 * Represents one message as an immutable value whose properties are also repeated in one-letter
 * fields. b() and c() derive the shown time and the authorship from those values. The companion's
 * a() rebuilds a message with any chosen mix of author, status, the two times, content and
 * metadata replaced. id, beforeTimestamp, sourceId, localId and payload always carry over.
 */
package zendesk.conversationkit.android.model

import java.time.LocalDateTime

/**
 * A message of a conversation. Java callers read the R8 letters, Kotlin callers the names:
 * a id, b author, c status, d created, e received, f beforeTimestamp (seconds), g content,
 * h metadata, i sourceId (null for a message made on this device), j localId, k payload.
 */
data class Message(
    val id: String,
    val author: Author,
    val status: MessageStatus,
    val created: LocalDateTime?,
    val received: LocalDateTime,
    val beforeTimestamp: Double,
    @JvmField val content: MessageContent,
    val metadata: Map<String, Any>?,
    val sourceId: String?,
    val localId: String,
    val payload: String?,
) {
    /**
     * These fields are filled once at construction, so copy() and a() refresh them. They are
     * outside equals and hashCode, which compare only the constructor properties.
     */
    @JvmField val a: String = id
    @JvmField val b: Author = author
    @JvmField val c: MessageStatus = status
    @JvmField val d: LocalDateTime? = created
    @JvmField val e: LocalDateTime = received
    @JvmField val f: Double = beforeTimestamp
    @JvmField val g: MessageContent = content
    @JvmField val h: Map<String, Any>? = metadata
    @JvmField val i: String? = sourceId
    @JvmField val j: String = localId
    @JvmField val k: String? = payload

    /** The time the message shows: when it was created, or else when it was received. */
    fun b(): LocalDateTime = created ?: received

    /**
     * True when [participant] wrote this message: the author is that participant's user, or the
     * message was made on this device (its author is still empty), which only the user does.
     */
    @JvmName("c")
    fun isAuthoredBy(participant: Participant?): Boolean =
        participant != null && (author.id == participant.userId || author.id.isEmpty())

    /**
     * For example, mask 158 (2 + 4 + 8 + 16 + 128) keeps author, status, both times and metadata
     * and replaces only the content. Where a bit is clear the argument is used: author, status,
     * received and content must then be non-null because they are forced, while created and
     * metadata may take null.
     */
    companion object {
        /**
         * Copy in the R8 form: a set bit of mask keeps this message's own value; bit 1 is the
         * author, 2 the status, 3 created, 4 received, 6 the content and 7 the metadata.
         */
        @JvmStatic
        fun a(
            message: Message,
            author: Author?,
            status: MessageStatus?,
            created: LocalDateTime?,
            received: LocalDateTime?,
            content: MessageContent?,
            metadata: Map<String, Any>?,
            mask: Int,
        ): Message = message.copy(
            author = if (mask and 2 != 0) message.author else author!!,
            status = if (mask and 4 != 0) message.status else status!!,
            created = if (mask and 8 != 0) message.created else created,
            received = if (mask and 16 != 0) message.received else received!!,
            content = if (mask and 64 != 0) message.content else content!!,
            metadata = if (mask and 128 != 0) message.metadata else metadata,
        )
    }
}
