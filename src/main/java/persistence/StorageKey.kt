/*
 * Builds the single Moshi instance used to read and write the kit's stored model. Dates are
 * written as text, and each sealed hierarchy is written as JSON that carries a "kind" label naming
 * its concrete subtype. Anything not covered by those adapters falls through to Kotlin reflection.
 */
package persistence

import com.squareup.moshi.FromJson
import com.squareup.moshi.Moshi
import com.squareup.moshi.ToJson
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.time.LocalDateTime
import zendesk.conversationkit.android.model.Field
import zendesk.conversationkit.android.model.MessageAction
import zendesk.conversationkit.android.model.MessageContent
import zendesk.conversationkit.android.model.MessageStatus

/**
 * What the kit's storage files are written with: Moshi that reads and writes the kit's model (users,
 * conversations and their messages), each sealed kind tagged with its class name.
 */
class StorageKey {
    /**
     * Moshi asks its adapters in the order they were added, and addLast puts the reflective Kotlin
     * factory after all of them. So dates and tagged subtypes get the custom handling, and only
     * the remaining Kotlin classes are read by reflection.
     */
    @JvmField
    val moshi: Moshi = Moshi.Builder()
        .add(LocalDateTimeAdapter)
        .add(polymorphic(MessageContent::class.java, MessageContent::class.java.declaredClasses))
        .add(polymorphic(MessageAction::class.java, MessageAction::class.java.declaredClasses))
        .add(polymorphic(A7.r_2::class.java, MessageAction::class.java.declaredClasses))
        .add(polymorphic(MessageStatus::class.java, MessageStatus::class.java.declaredClasses))
        .add(polymorphic(Field::class.java, Field::class.java.declaredClasses))
        .addLast(KotlinJsonAdapterFactory())
        .build()

    /**
     * Keeps only those nested classes of the base that are subtypes of it, and registers each
     * under its simple name. A subtype whose simple name is X is then written with "kind":"X".
     * Nested classes that are not subtypes are dropped by the filter.
     */
    private fun <T> polymorphic(base: Class<T>, kinds: Array<Class<*>>): PolymorphicJsonAdapterFactory<T> =
        kinds.filter { base.isAssignableFrom(it) }.fold(PolymorphicJsonAdapterFactory.of(base, "kind")) { factory, kind ->
            @Suppress("UNCHECKED_CAST")
            factory.withSubtype(kind as Class<out T>, kind.simpleName)
        }

    /**
     * Round-trips through ISO-8601 text via toString and parse. Malformed stored text throws
     * DateTimeParseException while reading.
     */
    private object LocalDateTimeAdapter {
        @ToJson fun toJson(time: LocalDateTime): String = time.toString()
        @FromJson fun fromJson(text: String): LocalDateTime = LocalDateTime.parse(text)
    }
}
