// Stands in for the Facebook SDK's automatic advanced matching MetadataRule: a field name, the keys
// it is found under and a value it may take; entries() holds the rules loaded.
package app.keymapping

class KeyMapping(@JvmField val name: String, @JvmField val keyRules: List<String>, @JvmField val valRule: String) {
    companion object {
        private val rules = LinkedHashSet<KeyMapping>()

        @JvmStatic
        fun entries(): MutableSet<KeyMapping> = rules
    }
}
