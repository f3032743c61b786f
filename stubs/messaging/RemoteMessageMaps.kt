// Stands in for the firebase_messaging plugin's FlutterFirebaseMessagingUtils.remoteMessageToMap: the
// message id, sender and data as Dart reads them.
package messaging

object RemoteMessageMaps {
    @JvmStatic
    fun toMap(message: RemoteMessage): Map<String, Any?> {
        // The plugin's map also carries sentTime and ttl, left out here.
        val map = HashMap<String, Any?>()
        val data = HashMap<String, Any?>()
        for (key in message.bundle.keySet()) {
            when (key) {
                "google.message_id", "message_id" -> map["messageId"] = message.bundle.getString(key)
                "from" -> map["from"] = message.bundle.getString(key)
                else -> if (!key.startsWith("google.") && !key.startsWith("gcm.")) data[key] = message.bundle.get(key)?.toString()
            }
        }
        map["data"] = data
        return map
    }
}
