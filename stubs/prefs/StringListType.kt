// Stands in for the shared_preferences plugin's pigeon StringListLookupResultType.
package prefs

enum class StringListType { PLATFORM_ENCODED, JSON_ENCODED, UNEXPECTED_STRING }
