/*
 * Each call reads ZendeskClient.instance again, so a client set up after an earlier call is picked
 * up without any caching here.
 */
package app.core

import messaging.ZendeskClient

/** The SDK instance the screens are wired from: the client the host set up, or null before that. */
object AppContextHolder {
    @JvmStatic
    fun currentInstance(): ZendeskClient? = ZendeskClient.instance
}
