/*
 * Fails a pending call with an HTTP error outcome and returns whatever completeExceptionally
 * reports.
 */
package results;

import http.PendingCall;

/** The same as bridge.CallbackBridge; {@code completeWith} fails the future with an HTTP error. */
public final class ResultDispatcher extends bridge.CallbackBridge {
    private ResultDispatcher() {
    }

    public static boolean completeWith(PendingCall future, calls.OutcomeWrapper error) {
        return future.completeExceptionally(error);
    }
}
