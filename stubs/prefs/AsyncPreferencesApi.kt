// Stands in for the shared_preferences plugin's pigeon SharedPreferencesAsyncApi: the calls Dart makes,
// and setUp, which answers them on the messenger. Each call's arguments come as a list (options as
// [fileName, useDataStore]); the reply is [result] or [code, message, details].
package prefs

import channel.MessageTransport
import io.flutter.plugin.common.StandardMessageCodec

interface AsyncPreferencesApi {
    fun setBool(key: String, value: Boolean, options: PreferencesOptions)
    fun setString(key: String, value: String, options: PreferencesOptions)
    fun setInt(key: String, value: Long, options: PreferencesOptions)
    fun setDouble(key: String, value: Double, options: PreferencesOptions)
    fun setEncodedStringList(key: String, value: String, options: PreferencesOptions)
    fun setDeprecatedStringList(key: String, value: List<String>, options: PreferencesOptions)
    fun getString(key: String, options: PreferencesOptions): String?
    fun getBool(key: String, options: PreferencesOptions): Boolean?
    fun getDouble(key: String, options: PreferencesOptions): Double?
    fun getInt(key: String, options: PreferencesOptions): Long?
    fun getPlatformEncodedStringList(key: String, options: PreferencesOptions): ArrayList<String>?
    fun getStringList(key: String, options: PreferencesOptions): StringListResult?
    fun clear(allowList: List<String>?, options: PreferencesOptions)
    fun getAll(allowList: List<String>?, options: PreferencesOptions): Map<String, Any>
    fun getKeys(allowList: List<String>?, options: PreferencesOptions): List<String>

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun setUp(messenger: MessageTransport, api: AsyncPreferencesApi?, suffix: String) {
            val calls: Map<String, (List<Any?>) -> Any?> = mapOf(
                "setBool" to { a -> api!!.setBool(a[0] as String, a[1] as Boolean, options(a[2])) },
                "setString" to { a -> api!!.setString(a[0] as String, a[1] as String, options(a[2])) },
                "setInt" to { a -> api!!.setInt(a[0] as String, (a[1] as Number).toLong(), options(a[2])) },
                "setDouble" to { a -> api!!.setDouble(a[0] as String, a[1] as Double, options(a[2])) },
                "setEncodedStringList" to { a -> api!!.setEncodedStringList(a[0] as String, a[1] as String, options(a[2])) },
                "setDeprecatedStringList" to { a -> api!!.setDeprecatedStringList(a[0] as String, a[1] as List<String>, options(a[2])) },
                "getString" to { a -> api!!.getString(a[0] as String, options(a[1])) },
                "getBool" to { a -> api!!.getBool(a[0] as String, options(a[1])) },
                "getDouble" to { a -> api!!.getDouble(a[0] as String, options(a[1])) },
                "getInt" to { a -> api!!.getInt(a[0] as String, options(a[1])) },
                "getPlatformEncodedStringList" to { a -> api!!.getPlatformEncodedStringList(a[0] as String, options(a[1])) },
                "getStringList" to { a -> api!!.getStringList(a[0] as String, options(a[1]))?.let { listOf(it.jsonEncodedValue, it.type.ordinal) } },
                "clear" to { a -> api!!.clear(a[0] as List<String>?, options(a[1])) },
                "getAll" to { a -> api!!.getAll(a[0] as List<String>?, options(a[1])) },
                "getKeys" to { a -> api!!.getKeys(a[0] as List<String>?, options(a[1])) },
            )
            // A StringListResult and the options travel as plain lists here, where pigeon's
            // generated codec writes them under custom type tags.
            val codec = StandardMessageCodec.INSTANCE
            for ((name, call) in calls) {
                // An empty suffix leaves a trailing dot; pigeon's generated setUp adds the dot
                // only for a non-empty suffix.
                val channel = "dev.flutter.pigeon.shared_preferences_android.SharedPreferencesAsyncApi.$name.$suffix"
                if (api == null) {
                    messenger.setMessageHandler(channel, null)
                    continue
                }
                messenger.setMessageHandler(channel) { message, reply ->
                    val answer = try {
                        val result = call(codec.decodeMessage(message) as List<Any?>)
                        listOf(if (result == Unit) null else result)
                    } catch (e: Throwable) {
                        // Any exception gives this triple; pigeon's wrapError takes a
                        // FlutterError's own code, message and details, and puts the cause before
                        // the stack trace.
                        listOf(e.javaClass.simpleName, e.toString(), android.util.Log.getStackTraceString(e))
                    }
                    reply.reply(codec.encodeMessage(answer))
                }
            }
        }

        private fun options(value: Any?): PreferencesOptions {
            val fields = value as List<Any?>
            return PreferencesOptions(fields[0] as String?, fields[1] as Boolean)
        }
    }
}
