/*
 * Wraps a fixed string as a suspend function that always returns that same string.
 */
package api

/** The value of a header every request of an API client carries: kind 1 the app id, 2 the client id. */
class HeaderValue(@JvmField val value: String, ignored: Any?, @JvmField val kind: Int) : suspend () -> String {
    override suspend fun invoke(): String = value
}
