/*
 * An immutable record of one activity. type and id are read-only aliases for activityData and
 * conversationId, and equality compares all six fields.
 */
package lorlavex.model

import java.time.LocalDateTime

/** An activity of a participant (its user id, name and avatar) in the conversation conversationId. */
data class ActivityEvent(
    @JvmField val conversationId: String,
    @JvmField val activityData: ActivityData,
    @JvmField val userId: String?,
    @JvmField val userName: String?,
    @JvmField val avatarUrl: String?,
    @JvmField val lastRead: LocalDateTime?,
) {
    val type: ActivityData get() = activityData
    val id: String get() = conversationId
}
