package notify

import android.app.Notification
import android.content.Context
import androidx.core.app.NotificationManagerCompat

/** core's NotificationManagerCompat, made from a context. */
class NotificationPoster(context: Context) {
    private val manager = NotificationManagerCompat.from(context)

    fun areNotificationsEnabled(): Boolean = manager.areNotificationsEnabled()

    fun notify(tag: String?, id: Int, notification: Notification) = manager.notify(tag, id, notification)
}
