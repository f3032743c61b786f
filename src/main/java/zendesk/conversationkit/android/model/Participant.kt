package zendesk.conversationkit.android.model

import java.time.LocalDateTime

/** A member of a conversation: its id, user id, unread count and last read time. */
data class Participant(
    @JvmField val id: String,
    @JvmField val userId: String,
    @JvmField val unreadCount: Int,
    @JvmField val lastRead: LocalDateTime?,
)
