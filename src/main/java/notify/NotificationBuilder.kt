/*
 * Collects a notification's content in plain fields and applies them all at build time. The small
 * icon and flag bits are staged on a separate Notification: setFlag sets or clears bits there, and
 * build copies the icon into the library builder and ORs the staged flags into the built result.
 */
package notify

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import androidx.core.app.NotificationCompat

/**
 * core's NotificationCompat.Builder with the fields the caller sets directly: the title, text,
 * category and content intent, and the notification whose small icon and flags it fills in.
 * build() hands them all to the library's builder.
 */
class NotificationBuilder(context: Context, channelId: String) {
    private val builder = NotificationCompat.Builder(context, channelId)
    var title: CharSequence? = null
    var text: CharSequence? = null
    var category: String? = null
    var contentIntent: PendingIntent? = null

    @JvmField
    val notification = Notification()

    fun setFlag(mask: Int, value: Boolean) {
        // For example, flags 0b101 with setFlag(0b100, false) give 0b001.
        notification.flags = if (value) notification.flags or mask else notification.flags and mask.inv()
    }

    fun build(): Notification {
        builder.setContentTitle(title).setContentText(text).setCategory(category).setContentIntent(contentIntent)
            .setSmallIcon(notification.icon)
        // Flags are ORed, so bits the library builder set stay set, and clearing a bit through
        // setFlag cannot clear one the builder set.
        return builder.build().also { it.flags = it.flags or notification.flags }
    }

    /**
     * For limitText, a 6000-character text keeps its first 5120 characters, while null and shorter
     * texts come back as given.
     */
    companion object {
        /** The library's cap on a notification's texts: 5120 characters. */
        @JvmStatic
        fun limitText(text: CharSequence?): CharSequence? = if (text != null && text.length > 5120) text.subSequence(0, 5120) else text
    }
}
