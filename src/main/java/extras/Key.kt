/*
 * get and set are plain-call forms of the delegate operators, for Java code that cannot use by.
 */
package extras

import android.content.Intent
import kotlin.reflect.KProperty

/** A string extra of an Intent under [name], as a property delegate (the property names it for readers). */
open class Key(@JvmField val name: String) {
    /**
     * An absent extra, or a non-String value stored under name, reads as null.
     */
    operator fun getValue(intent: Intent, property: KProperty<*>?): String? = intent.getStringExtra(name)

    operator fun setValue(intent: Intent, property: KProperty<*>?, value: String?) {
        // A null value stores a null String extra under name rather than removing the extra.
        intent.putExtra(name, value)
    }

    fun get(intent: Intent, property: KProperty<*>?): String? = getValue(intent, property)

    fun set(intent: Intent, property: KProperty<*>?, value: String?) = setValue(intent, property, value)
}
