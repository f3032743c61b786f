/*
 * Action carrying a user read back from storage; the user alone decides equality, hash and text.
 */
package app.events;

import zendesk.conversationkit.android.model.User;
import kotlin.jvm.internal.Intrinsics;

/**
 * Action carrying a retrieved persisted user, which goes through Intrinsics.checkNotNullParameter.
 */
public final class PersistedUserRetrieve extends ConversationAction {
    public final User user;

    public PersistedUserRetrieve(User user) {
        Intrinsics.checkNotNullParameter(user, "user");
        this.user = user;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PersistedUserRetrieve)) {
            return false;
        }
        // Defers to User equality through the null-safe Intrinsics.areEqual.
        return Intrinsics.areEqual(this.user, ((PersistedUserRetrieve) obj).user);
    }

    public final int hashCode() {
        // The hash is the user's own hash, taken without a null guard because the constructor
        // checks the user.
        return this.user.hashCode();
    }

    public final String toString() {
        return "PersistedUserRetrieve(user=" + this.user + ")";
    }
}
