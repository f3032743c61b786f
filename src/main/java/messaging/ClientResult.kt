/*
 * Sealed, so a when over a result needs only the ClientSuccess and ClientFailure branches.
 */
package messaging

/** How setting the SDK up went: ClientSuccess with the client, or ClientFailure with the cause. */
sealed class ClientResult

data class ClientSuccess(@JvmField val value: Any) : ClientResult()

data class ClientFailure(@JvmField val cause: Throwable) : ClientResult()
