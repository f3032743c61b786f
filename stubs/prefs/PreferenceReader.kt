// Stands in for the shared_preferences plugin's reading of a DataStore value into what Dart gets.
package prefs

fun interface PreferenceReader {
    fun read(value: Any?): Any?
}
