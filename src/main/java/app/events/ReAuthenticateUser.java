/*
 * Event carrying a JWT string, compared and hashed by that string alone.
 */
package app.events;

import kotlin.jvm.internal.Intrinsics;

public final class ReAuthenticateUser extends ConversationEvent {

    public final String jwt;

    public ReAuthenticateUser(String jwt) {
        // Null is refused here, so hashCode can use the token directly.
        Intrinsics.checkNotNullParameter(jwt, "jwt");
        this.jwt = jwt;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ReAuthenticateUser)) {
            return false;
        }
        ReAuthenticateUser other = (ReAuthenticateUser) o;
        if (!Intrinsics.areEqual(jwt, other.jwt)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return jwt.hashCode();
    }

    public String toString() {
        return "ReAuthenticateUser(jwt=" + jwt + ")";
    }
}
