/*
 * Builds an AuthRequest from a ChannelKeyProvider's channel key; @JvmStatic lets Java call it
 * statically.
 */
package sources

import app.auth.AuthRequest
import messaging.ChannelKeyProvider

object SourceFactory {
    /** The credentials the SDK is set up from: those of the channel key. */
    @JvmStatic
    fun of(provider: ChannelKeyProvider): AuthRequest = AuthRequest(provider.channelKey)
}
