/*
 * Event reporting the outcome of updating a push notification token, pairing the
 * ConversationResult with the token it concerns.
 */
package lorlavex.state;

import kotlin.jvm.internal.Intrinsics;

public final class PushTokenUpdateResult extends ConversationEvent {

    public final String pushNotificationToken;

    public final ConversationResult result;

    /**
     * Only the token is null-checked; the result is taken as given, and the argument order is
     * result first, token second.
     */
    public PushTokenUpdateResult(ConversationResult conversationResult, String str) {
        Intrinsics.checkNotNullParameter(str, "pushNotificationToken");
        this.result = conversationResult;
        this.pushNotificationToken = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PushTokenUpdateResult)) {
            return false;
        }
        PushTokenUpdateResult pushTokenUpdateResult = (PushTokenUpdateResult) obj;
        // Both the result and the token must match for two events to be equal.
        if (!Intrinsics.areEqual(this.result, pushTokenUpdateResult.result)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pushNotificationToken, pushTokenUpdateResult.pushNotificationToken)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Token hash plus 31 times result hash; for result hash 1 and token hash 10 this gives 10
        // + 31 = 41.
        return this.pushNotificationToken.hashCode() + (this.result.hashCode() * 31);
    }

    public final String toString() {
        return "PushTokenUpdateResult(result=" + this.result + ", pushNotificationToken=" + this.pushNotificationToken + ")";
    }
}
