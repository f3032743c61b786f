// Stands in for the shared_preferences plugin's pigeon StringListResult: a JSON-encoded list, or why
// there is none.
package prefs

class StringListResult(@JvmField val jsonEncodedValue: String?, @JvmField val type: StringListType)
