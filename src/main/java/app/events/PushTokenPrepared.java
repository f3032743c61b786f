/*
 * Event carrying a push token string. Two events are equal only when their tokens match.
 */
package app.events;

import kotlin.jvm.internal.Intrinsics;

public final class PushTokenPrepared extends ConversationEvent {

    public final String pushToken;

    public PushTokenPrepared(String pushToken) {
        // Null is refused here, so hashCode can rely on a non-null token.
        Intrinsics.checkNotNullParameter(pushToken, "pushToken");
        this.pushToken = pushToken;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PushTokenPrepared)) {
            return false;
        }
        PushTokenPrepared other = (PushTokenPrepared) o;
        if (!Intrinsics.areEqual(pushToken, other.pushToken)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return pushToken.hashCode();
    }

    public String toString() {
        return "PushTokenPrepared(pushToken=" + pushToken + ")";
    }
}
