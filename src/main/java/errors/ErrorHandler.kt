package errors

/**
 * androidx.datastore's CorruptionHandler (internal to DataStore since 1.1) under the name its
 * callers use: [handle] handles one corruption.
 */
interface ErrorHandler {
    /**
     * Returns Any, so callers must cast the result to the type they expect.
     */
    fun handle(error: HandledException): Any
}
