/*
 * Stores named boolean flags in a concurrent map. apply merges edits into it: a present value is
 * set, and a name mapped to null is removed.
 */
package app.features

import java.util.concurrent.ConcurrentHashMap

/** The flags a host set through the facade (saveFlags), by name; a null value removes one. */
class FeatureFlagSet {
    val flags: MutableMap<String, Boolean> = ConcurrentHashMap()

    fun apply(edits: Map<String, Boolean?>) {
        for ((name, value) in edits) if (value == null) flags.remove(name) else flags[name] = value
    }
}
