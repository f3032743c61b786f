/*
 * Single-method interface that takes a request and returns any result.
 */
package observe;

/** A SAM interface over a Kotlin lambda: invokeWith runs it with the request. */
public interface Observer {
    Object invokeWith(state.Request invoker);
}
