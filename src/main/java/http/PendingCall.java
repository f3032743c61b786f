/*
 * Ties a future to a call. Cancelling with interruption also cancels the HTTP call, while
 * cancel(false) only marks the future cancelled and leaves the call running.
 */
package http;

import java.util.concurrent.CompletableFuture;

/**
 * Retrofit's CallCancelCompletableFuture (private in Retrofit) under the name its callers use: the
 * future of a call, cancelling the call when cancelled with interruption.
 */
public class PendingCall extends CompletableFuture<Object> {
    public final HttpCall call;

    public PendingCall(HttpCall call) {
        this.call = call;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        if (mayInterruptIfRunning) {
            call.call.cancel();
        }
        return super.cancel(mayInterruptIfRunning);
    }
}
