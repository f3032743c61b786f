// Stands in for the shared_preferences plugin's helpers: which keys a call may see, and stored strings
// turned back into lists and doubles by their prefixes (a JSON-encoded list stays a string).
package prefs

import support.ValueCodec

object PreferencesUtils {
    private const val LIST_PREFIX = "VGhpcyBpcyB0aGUgcHJlZml4IGZvciBhIGxpc3Qu"
    private const val DOUBLE_PREFIX = "VGhpcyBpcyB0aGUgcHJlZml4IGZvciBEb3VibGUu"

    /** With an allow list, only its keys; without one, only values of the plugin's own types. */
    @JvmStatic
    fun isAllowed(key: String, value: Any?, allowList: Set<String>?): Boolean {
        if (allowList == null) {
            return value is Boolean || value is Long || value is String || value is Double
        }
        return allowList.contains(key)
    }

    @JvmStatic
    fun decodeValue(value: Any?, codec: ValueCodec): Any? {
        if (value is String) {
            if (value.startsWith("$LIST_PREFIX!")) {
                // A JSON-encoded list goes back as stored; Dart decodes it.
                return value
            } else if (value.startsWith(LIST_PREFIX)) {
                return codec.decodeList(value.substring(LIST_PREFIX.length))
            } else if (value.startsWith(DOUBLE_PREFIX)) {
                return value.substring(DOUBLE_PREFIX.length).toDouble()
            }
        }
        return value
    }
}
