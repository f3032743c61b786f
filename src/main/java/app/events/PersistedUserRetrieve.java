package app.events;

import b6.h_2;
import zendesk.conversationkit.android.model.User;

/**
 * Action carrying a retrieved persisted user, which goes through h_2.f.
 */
public final class PersistedUserRetrieve extends ConversationAction {
    public final User user;

    public PersistedUserRetrieve(User user) {
        h_2.f(user, "user");
        this.user = user;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PersistedUserRetrieve)) {
            return false;
        }
        return h_2.a(this.user, ((PersistedUserRetrieve) obj).user);
    }

    /**
     * The hash is exactly the user's hash.
     */
    public final int hashCode() {
        return this.user.hashCode();
    }

    public final String toString() {
        return "PersistedUserRetrieve(user=" + this.user + ")";
    }
}
