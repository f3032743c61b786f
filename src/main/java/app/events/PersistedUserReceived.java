/*
 * Event carrying a User. Equality, hash and text are based only on that user.
 */
package app.events;

import kotlin.jvm.internal.Intrinsics;
import zendesk.conversationkit.android.model.User;

public final class PersistedUserReceived extends ConversationEvent {

    public final User user;

    public PersistedUserReceived(User user) {
        // Null is rejected here, so hashCode can call user.hashCode without a null test.
        Intrinsics.checkNotNullParameter(user, "user");
        this.user = user;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PersistedUserReceived)) {
            return false;
        }
        PersistedUserReceived other = (PersistedUserReceived) o;
        if (!Intrinsics.areEqual(user, other.user)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return user.hashCode();
    }

    public String toString() {
        return "PersistedUserReceived(user=" + user + ")";
    }
}
