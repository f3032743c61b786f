// Stands in for Play services' UserRecoverableAuthException (com.google.android.gms.auth): an auth
// failure the user can resolve through an activity. f is that activity's intent, g the way the
// exception was made (R8's enum number: 1 legacy, 2 auth instantiation, 3 without an intent).
package com.google.android.gms.auth;

import android.content.Intent;

/**
 * The Play services class extends GoogleAuthException, not Exception directly.
 */
public class UserRecoverableAuthException extends Exception {
    public final Intent f;
    public final int g;

    public UserRecoverableAuthException(String message, Intent intent, int mode) {
        super(message);
        this.f = intent;
        this.g = mode;
    }
}
