/*
 * Event reporting that logging out the user finished, carrying the non-null ConversationResult of
 * the logout.
 */
package lorlavex.state;

import kotlin.jvm.internal.Intrinsics;

public final class LogoutUserCompleted extends ConversationEvent {

    public final ConversationResult result;

    public LogoutUserCompleted(ConversationResult conversationResult) {
        Intrinsics.checkNotNullParameter(conversationResult, "result");
        this.result = conversationResult;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LogoutUserCompleted)) {
            return false;
        }
        LogoutUserCompleted logoutUserCompleted = (LogoutUserCompleted) obj;
        // Equality follows ConversationResult.equals, so a Success matches only another Success
        // with an equal value, and a Failure only another Failure with an equal cause.
        if (!Intrinsics.areEqual(this.result, logoutUserCompleted.result)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.result.hashCode();
    }

    public final String toString() {
        return "LogoutUserCompleted(result=" + this.result + ")";
    }
}
