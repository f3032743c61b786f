// Stands in for the url_launcher plugin's IntentResolver (kind 8): value is the context it resolves
// intents with.
package support

class PlatformHelper(@JvmField val kind: Int, @JvmField val value: Any?)
