package app.proactive

import java.util.Collections

/**
 * The conversations whose screen is in front now (registered on resume, removed on pause and on
 * back). A message that arrives in one of them is marked read at once, and the new-messages divider
 * is only moved while no screen is in front. pendingDismiss is the dismissal under way, if any;
 * while it is set nothing is marked read.
 */
object KeyboardDismissRegistry {
    @JvmField
    val listeners: MutableSet<KeyboardDismissListener> = Collections.synchronizedSet(LinkedHashSet())

    @JvmField
    val registered: MutableSet<KeyboardDismissListener> = listeners

    @JvmField
    val entries: MutableSet<KeyboardDismissListener> = listeners

    @JvmField
    var pendingDismiss: Any? = null

    @JvmStatic
    fun isRegistered(conversationId: String?): Boolean = listeners.contains(KeyboardDismissListener(conversationId))
}

/** A conversation's screen in front, in the registry. */
data class KeyboardDismissListener(val conversationId: String?)
