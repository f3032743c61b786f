/*
 * Event carrying a changed User; the user is required and is the only basis for equality, hashing
 * and the text form.
 */
package lorlavex.state;

import zendesk.conversationkit.android.model.User;
import kotlin.jvm.internal.Intrinsics;

public final class UserUpdated extends ConversationEvent {
    public final User user;

    public UserUpdated(User user) {
        Intrinsics.checkNotNullParameter(user, "user");
        this.user = user;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserUpdated)) {
            return false;
        }
        UserUpdated userUpdated = (UserUpdated) obj;
        // Events whose users are equal by User.equals are equal, and hashCode reuses User.hashCode
        // so such events hash alike.
        if (!Intrinsics.areEqual(this.user, userUpdated.user)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.user.hashCode();
    }

    public final String toString() {
        return "UserUpdated(user=" + this.user + ")";
    }
}
