/*
 * Action carrying a jwt string for logging in; the jwt alone decides equality, hash and text.
 */
package app.events;

import text.StringFormat;
import kotlin.jvm.internal.Intrinsics;

/**
 * Action to log in with a jwt, which is passed to Intrinsics.checkNotNullParameter first.
 */
public final class LoginUser extends ConversationAction {
    public final String jwt;

    public LoginUser(String jwt) {
        Intrinsics.checkNotNullParameter(jwt, "jwt");
        this.jwt = jwt;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoginUser)) {
            return false;
        }
        // Compares the tokens null-safely; the constructor has already refused null.
        return Intrinsics.areEqual(this.jwt, ((LoginUser) obj).jwt);
    }

    public final int hashCode() {
        // The hash is the jwt's String hash, taken without a null guard because the constructor
        // checks it.
        return this.jwt.hashCode();
    }

    public final String toString() {
        return StringFormat.closeWithString(new StringBuilder("LoginUser(jwt="), this.jwt, ")");
    }
}
