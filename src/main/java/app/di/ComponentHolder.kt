package app.di

import app.proactive.ProactiveMessagingManager
import messaging.provider.ProactiveMessagingHolder

/** The messaging screens' access to the SDK's components. */
object ComponentHolder {
    /** The proactive messaging manager, when the host set proactive messaging up. */
    @JvmStatic
    fun proactiveMessagingManager(): ProactiveMessagingManager? = ProactiveMessagingHolder.getManager()
}
