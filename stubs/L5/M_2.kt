// Stands in for the shared_preferences plugin's transformPref (c): a stored value as Dart reads it.
package L5

import prefs.PreferencesUtils
import support.ValueCodec

object M_2 {
    @JvmStatic
    fun c(value: Any?, listEncoder: ValueCodec): Any? {
        if (value is Set<*>) {
            return value.toList()
        }
        return PreferencesUtils.decodeValue(value, listEncoder)
    }
}
