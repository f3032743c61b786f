/*
 * Binds one storage key and type to a property. Every read and write goes straight to storage,
 * with no value kept here.
 */
package d4

import kotlin.reflect.KProperty

/**
 * A value kept in a storage file under [key], as a delegated property: getValue reads it as [type],
 * setValue writes it, and null removes it. kind is R8's id of this role (1).
 */
class ComponentBuilder(
    private val storage: app.storage.Storage,
    private val key: String,
    private val type: Class<*>,
    @JvmField val kind: Int,
) {
    operator fun getValue(thisRef: Any?, property: KProperty<*>): Any? = storage.a(type, key)

    /**
     * The value is passed first and the type last, in the order storage.b takes them.
     */
    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) = storage.b(key, value, type)
}
