/*
 * Delivers a call's outcome to its callback. run takes the call from the handler's secondary field
 * and the callback from callback, then branches on kind. Kind 8 passes value as the failure, and
 * every other kind checks the underlying call before passing value as the response.
 */
package D5;

import java.io.IOException;

import app.support.TaggedHandler;

/**
 * A Runnable R8 merged several into (the kind tells which). Kinds 7 and 8 are what Retrofit's
 * ExecutorCallbackCall posts on its callback executor (the call is the handler's secondary): 7
 * hands the response to the callback, or a failure when the call was cancelled meanwhile; 8 hands
 * it the failure.
 */
public final class d_2 implements Runnable {
    public final Object outer;
    public final Object callback;
    public final Object value;
    public final int kind;

    public d_2(Object outer, Object callback, Object value, int kind) {
        this.outer = outer;
        this.callback = callback;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        Q6.k call = (Q6.k) ((TaggedHandler) outer).secondary;
        Q6.f_2 target = (Q6.f_2) callback;
        if (kind == 8) {
            target.onFailure(call, (Throwable) value);
        } else if (call.call.isCanceled()) {
            // The call was cancelled by the time this ran, so a cancelled call reports an
            // IOException "Canceled" even when a response had arrived.
            target.onFailure(call, new IOException("Canceled"));
        } else {
            target.onResponse(call, (Q6.O_2) value);
        }
    }
}
