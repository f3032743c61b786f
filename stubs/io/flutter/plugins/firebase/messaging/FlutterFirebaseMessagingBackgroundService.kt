// Stands in for the firebase_messaging plugin's background service: m queues the messages that came
// before the Dart isolate was ready, n is the background executor (an app.multi.ServiceHolder).
package io.flutter.plugins.firebase.messaging

import android.content.Intent
import app.multi.ServiceHolder
import java.util.Collections
import java.util.LinkedList

class FlutterFirebaseMessagingBackgroundService {
    companion object {
        @JvmField
        val m: MutableList<Intent> = Collections.synchronizedList(LinkedList())

        @JvmStatic
        lateinit var n: ServiceHolder
    }
}
