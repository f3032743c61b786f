/*
 * Builds a new StorageAdapter over a new StorageKey on every get; INSTANCE is one shared factory,
 * which holds no state.
 */
package app.storage

import javax.inject.Provider
import persistence.StorageAdapter
import persistence.StorageKey

/** The default serializer of the SDK's storage (a Moshi-backed StorageAdapter). */
class DefaultSerializerFactory : Provider<StorageAdapter> {
    override fun get() = StorageAdapter(StorageKey())

    companion object {
        @JvmField
        val INSTANCE = DefaultSerializerFactory()
    }
}
