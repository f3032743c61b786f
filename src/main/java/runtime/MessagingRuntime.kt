/*
 * Reaches the SDK client a host set up, if there is one, and its screens' components.
 */
package runtime

import messaging.ZendeskClient
import messaging.sdk.MessagingComponents

/** The messaging SDK as the screens reach it. */
object MessagingRuntime {
    /** The messaging of the SDK client a host set up, or null before a host set one up. */
    @JvmStatic
    fun current(): Messaging? = ZendeskClient.instance?.let { Messaging(it) }

    /** A set-up client's messaging, with the screens' components. */
    class Messaging(@JvmField val client: ZendeskClient) {
        /**
         * Recomputed from the client on every read, so it reflects the client's current state.
         */
        val components: MessagingComponents? get() = MessagingComponents.of(client)
    }
}
