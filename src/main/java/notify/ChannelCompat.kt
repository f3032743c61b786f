/*
 * Builds the proactive-message notification channel in steps the caller runs in order:
 * createChannel, then describe and configure on that same channel. NotificationChannel exists only
 * from API 26, so callers must check the level before calling createChannel.
 */
package notify

import android.app.NotificationChannel
import android.app.NotificationManager

/**
 * The steps of core's NotificationChannelCompat that R8 outlined for the proactive-message channel
 * (API 26 and up): prepare is what is left of the API check, createChannel makes the channel with
 * its id, name and importance, describe and configure set its description and badge.
 */
object ChannelCompat {
    const val ID = "PROACTIVE_MESSAGING_NOTIFICATION_CHANNEL_ID"

    @JvmStatic
    fun prepare() {
    }

    @JvmStatic
    fun createChannel(): NotificationChannel = NotificationChannel(ID, "Messages", NotificationManager.IMPORTANCE_HIGH)

    @JvmStatic
    fun describe(channel: NotificationChannel) {
        channel.description = "New messages from the business"
    }

    @JvmStatic
    fun configure(channel: NotificationChannel) {
        channel.setShowBadge(true)
    }
}
