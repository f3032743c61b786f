// Stands in for the google_sign_in plugin's Delegate: the activity in the foreground, if any, and
// the one operation that may be pending at a time.
package auth;

import android.app.Activity;

import result.ResultCallback;

public class SignInDelegate {
    /** An operation waiting for an activity result. */
    public static final class PendingOperation {
        public final String method;
        public final ResultCallback callback;
        public final Object data;

        PendingOperation(String method, ResultCallback callback, Object data) {
            this.method = method;
            this.callback = callback;
            this.data = data;
        }
    }

    public Activity activity;
    public PendingOperation pendingOperation;

    /** Only one of the four results is given; this caller's is a string result. */
    public void setPendingOperation(String method, Object userResult, Object voidResult, Object booleanResult,
            ResultCallback stringResult, Object data) {
        if (pendingOperation != null) {
            throw new IllegalStateException("Concurrent operations detected: " + pendingOperation.method + ", " + method);
        }
        // Drops userResult, voidResult and booleanResult, while the plugin's PendingOperation
        // keeps all four results.
        pendingOperation = new PendingOperation(method, stringResult, data);
    }
}
