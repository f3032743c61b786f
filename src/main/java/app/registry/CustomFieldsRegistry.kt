/*
 * Keeps listener lists keyed by any value in insertion order, along with a wall-clock source in
 * milliseconds.
 */
package app.registry

/** The listeners on custom fields, by key, and the clock their changes are timed with. */
class CustomFieldsRegistry {
    val listeners = LinkedHashMap<Any?, List<*>>()

    fun clock(): Long = System.currentTimeMillis()
}
