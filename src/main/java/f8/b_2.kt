/*
 * A read is getString followed by Moshi's fromJson; a write is Moshi's toJson followed by
 * putString. Every edit is committed with apply, which works asynchronously, so a write returns
 * before it reaches disk.
 */
package f8

import android.content.SharedPreferences
import store.StorageType

/**
 * The kit's key-value storage on the device (R8's name; persistence.Storage and app.storage.Storage
 * extend it): each value is kept as JSON text in a SharedPreferences file, written through the
 * storage type's Moshi. a reads a key as the given type, b writes it; a null value removes the key.
 */
open class b_2(private val preferences: SharedPreferences, private val storageType: StorageType) {

    fun <T> a(type: Class<T>, key: String): T? =
        preferences.getString(key, null)?.let { storageType.moshi.adapter(type).fromJson(it) }

    fun b(key: String, value: Any?, type: Class<*>) {
        // A null value never reaches Moshi.
        if (value == null) return remove(key)
        // The cast lets toJson accept Any; a value that is not of type fails inside the adapter.
        @Suppress("UNCHECKED_CAST")
        val json = (storageType.moshi.adapter(type) as com.squareup.moshi.JsonAdapter<Any>).toJson(value)
        preferences.edit().putString(key, json).apply()
    }

    fun remove(key: String) {
        preferences.edit().remove(key).apply()
    }

    /**
     * Removes every key in this preferences file.
     */
    fun clear() {
        preferences.edit().clear().apply()
    }
}
