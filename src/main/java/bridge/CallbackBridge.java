/*
 * Static helpers through which a response callback settles a pending call's future, either with
 * the response value or with the failure; each returns what the future's completion call returns.
 */
package bridge;

import http.PendingCall;

/** Completes a call's future from Retrofit's callback, as Retrofit's CompletableFuture adapter does. */
public class CallbackBridge {
    protected CallbackBridge() {
    }

    public static boolean complete(PendingCall future, Object value) {
        return future.complete(value);
    }

    public static boolean fail(PendingCall future, Throwable failure) {
        return future.completeExceptionally(failure);
    }
}
