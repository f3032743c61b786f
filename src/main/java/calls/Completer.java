/*
 * Builds the pending-call future around an already wrapped call by handing that call to the
 * superclass.
 */
package calls;

/** Retrofit's CallCancelCompletableFuture under the name its callers use (see http.PendingCall). */
public class Completer extends http.PendingCall {
    public Completer(Observable call) {
        super(call);
    }
}
