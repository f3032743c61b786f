/*
 * Event reporting that the user's access was revoked, carrying the non-null Throwable that
 * reported it; equality and hash code follow that Throwable.
 */
package lorlavex.state;

import kotlin.jvm.internal.Intrinsics;

public final class UserAccessRevoked extends ConversationEvent {

    public final Throwable cause;

    public UserAccessRevoked(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "cause");
        this.cause = th;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserAccessRevoked)) {
            return false;
        }
        UserAccessRevoked userAccessRevoked = (UserAccessRevoked) obj;
        // Throwable keeps identity equality unless a subclass overrides it, so two of these events
        // normally match only when they share one cause object.
        if (!Intrinsics.areEqual(this.cause, userAccessRevoked.cause)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.cause.hashCode();
    }

    public final String toString() {
        return "UserAccessRevoked(cause=" + this.cause + ")";
    }
}
