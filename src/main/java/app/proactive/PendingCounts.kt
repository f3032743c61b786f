package app.proactive

import java.util.concurrent.ConcurrentHashMap

/** The user's unread messages by conversation, as the proactive manager last read them from the kit. */
object PendingCounts {
    @JvmField
    val map: MutableMap<String, Int> = ConcurrentHashMap()

    fun total(): Int = map.values.sum()
}
