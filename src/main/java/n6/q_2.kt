/*
 * f sends without suspending and returns trySend's result boxed as Any, for callers to inspect.
 */
package n6

import kotlinx.coroutines.channels.SendChannel

/** kotlinx.coroutines.channels.SendChannel (a ProducerScope's channel), held around the library's own: f is trySend. */
public class q_2(@JvmField public val channel: SendChannel<Any?>) {
    public fun f(element: Any?): Any = channel.trySend(element)
}
