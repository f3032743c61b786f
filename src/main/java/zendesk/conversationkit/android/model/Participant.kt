package zendesk.conversationkit.android.model

import java.time.LocalDateTime

/** A member of a conversation: its id (a), user id (b), unread count (c) and last read time (d). */
data class Participant(
    @JvmField val a: String,
    @JvmField val b: String,
    @JvmField val c: Int,
    @JvmField val d: LocalDateTime?,
)
