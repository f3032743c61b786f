/*
 * Gives screens the messaging components of the current client, or null when no client is set up
 * or it has no components.
 */
package registry

import messaging.sdk.MessagingComponents
import runtime.MessagingRuntime

/** The messaging screens' dependencies, when an SDK client is set up. */
object MessagingRegistry {
    @JvmStatic
    val current: MessagingComponents? get() = MessagingRuntime.current()?.components
}
