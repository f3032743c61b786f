/*
 * Event wrapping a non-null User; equality, hash code and text form all come from that User.
 */
package lorlavex.state;

import zendesk.conversationkit.android.model.User;
import kotlin.jvm.internal.Intrinsics;

public final class PersistedUserReceived extends ConversationEvent {
    public final User user;

    public PersistedUserReceived(User user) {
        Intrinsics.checkNotNullParameter(user, "user");
        this.user = user;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PersistedUserReceived)) {
            return false;
        }
        PersistedUserReceived persistedUserReceived = (PersistedUserReceived) obj;
        // User.equals decides equality, so two events with equal users match even when built at
        // different times.
        if (!Intrinsics.areEqual(this.user, persistedUserReceived.user)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Reusing User.hashCode keeps equal events hashing alike.
        return this.user.hashCode();
    }

    public final String toString() {
        return "PersistedUserReceived(user=" + this.user + ")";
    }
}
