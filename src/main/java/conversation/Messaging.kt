/*
 * current reads ZendeskClient.instance on every access, so it reflects later setup.
 */
package conversation

import messaging.ZendeskClient

/** The messaging SDK's entry point: current is the client a host has set up, or null. */
object Messaging {
    @JvmStatic
    val current: ZendeskClient?
        get() = ZendeskClient.instance
}
