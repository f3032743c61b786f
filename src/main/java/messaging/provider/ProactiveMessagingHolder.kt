/*
 * A process-wide slot for the manager; @Volatile lets every thread see the latest value set, and
 * setting null clears it.
 */
package messaging.provider

import app.proactive.ProactiveMessagingManager

/** Holds the proactive messaging manager, once the host set proactive messaging up. */
object ProactiveMessagingHolder {
    @Volatile
    private var manager: ProactiveMessagingManager? = null

    @JvmStatic
    fun getManager(): ProactiveMessagingManager? = manager

    @JvmStatic
    fun setManager(value: ProactiveMessagingManager?) {
        manager = value
    }
}
