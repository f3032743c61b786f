// Stands in for the shared_preferences plugin's pigeon SharedPreferencesPigeonOptions: the preferences
// file (null for the default one) and whether DataStore keeps them.
package prefs

class PreferencesOptions(@JvmField val fileName: String?, @JvmField val useDataStore: Boolean)
