/*
 * Tells how far a message's send has gone, through a sealed family over status.MessageState.
 * Pending and Sent hold no state and compare by type alone, while Failed carries its reason in a
 * and compares by it.
 */
package zendesk.conversationkit.android.model

import A7.z_2

/** Where a message stands in being sent. Pending and Sent carry nothing, so any two are equal. */
sealed class MessageStatus : status.MessageState() {

    /**
     * Comparing by type with a class-based hash keeps equals and hashCode in step. Two separately
     * made Pending values therefore match in comparisons and as map keys.
     */
    class Pending : MessageStatus() {
        override fun equals(other: Any?): Boolean = other is Pending
        override fun hashCode(): Int = Pending::class.java.hashCode()
        override fun toString(): String = "Pending"
    }

    class Sent : MessageStatus() {
        override fun equals(other: Any?): Boolean = other is Sent
        override fun hashCode(): Int = Sent::class.java.hashCode()
        override fun toString(): String = "Sent"
    }

    /** The send failed; a is the reason. */
    data class Failed(@JvmField val a: z_2) : MessageStatus()
}
