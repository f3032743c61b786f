/*
 * Reads a datastore Preferences snapshot: e_2 carries a typed Preferences.Key, which c unwraps for
 * a lookup that returns null when the key is absent.
 */
package g0

import androidx.datastore.preferences.core.Preferences

/** androidx.datastore's Preferences under its R8 name: [a] is asMap, [c] get. */
class b_2(@JvmField val preferences: Preferences) {
    fun a(): Map<Preferences.Key<*>, Any> = preferences.asMap()

    fun <T> c(key: e_2<T>): T? = preferences[key.key]
}

/** androidx.datastore's Preferences.Key under its R8 name. */
class e_2<T>(@JvmField val key: Preferences.Key<T>)
