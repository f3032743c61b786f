/*
 * Implementers take a suspending transform of the current value and return an untyped result.
 */
package store

/**
 * androidx.datastore's InitializerApi (internal to DataStore since 1.1) under the name its callers
 * use: [update] is updateData, changing the data once through a transform.
 */
interface BufferOptions {
    suspend fun update(transform: suspend (Any?) -> Any?): Any?
}
