/*
 * Event pairing the ConversationResult of a push token update with the token it concerns. Equality
 * needs both the result and the token to match.
 */
package app.events;

import lorlavex.state.ConversationResult;
import kotlin.jvm.internal.Intrinsics;

public final class PushTokenUpdateResult extends ConversationEvent {

    public final ConversationResult result;
    public final String pushToken;

    public PushTokenUpdateResult(ConversationResult conversationResult, String pushToken) {
        // Only the token is checked. The result may be null, but hashCode then throws
        // NullPointerException.
        Intrinsics.checkNotNullParameter(pushToken, "pushToken");
        result = conversationResult;
        this.pushToken = pushToken;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PushTokenUpdateResult)) {
            return false;
        }
        PushTokenUpdateResult other = (PushTokenUpdateResult) o;
        if (!Intrinsics.areEqual(result, other.result)) {
            return false;
        }
        if (!Intrinsics.areEqual(pushToken, other.pushToken)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Computes the result hash times 31 plus the token hash. A result hash of 2 and a token
        // hash of 5 give 67.
        return pushToken.hashCode() + result.hashCode() * 31;
    }

    public String toString() {
        return "PushTokenUpdateResult(result=" + result + ", pushToken=" + pushToken + ")";
    }
}
