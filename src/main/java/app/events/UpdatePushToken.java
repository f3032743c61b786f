/*
 * Action carrying a new push token. Equality, hash and text depend on that string.
 */
package app.events;

import kotlin.jvm.internal.Intrinsics;

public final class UpdatePushToken extends ConversationAction {

    public final String pushToken;

    public UpdatePushToken(String pushToken) {
        // Null is refused here, so hashCode needs no null test.
        Intrinsics.checkNotNullParameter(pushToken, "pushToken");
        this.pushToken = pushToken;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UpdatePushToken)) {
            return false;
        }
        UpdatePushToken other = (UpdatePushToken) o;
        if (!Intrinsics.areEqual(pushToken, other.pushToken)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return pushToken.hashCode();
    }

    public String toString() {
        return "UpdatePushToken(pushToken=" + pushToken + ")";
    }
}
