/*
 * Event reporting that adding a conversation failed, carrying the non-null Throwable behind it;
 * equality and hashing go by that Throwable.
 */
package lorlavex.state;

import kotlin.jvm.internal.Intrinsics;

public final class ConversationAddedFailure extends ConversationEvent {

    public final Throwable cause;

    public ConversationAddedFailure(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "cause");
        this.cause = th;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConversationAddedFailure)) {
            return false;
        }
        ConversationAddedFailure conversationAddedFailure = (ConversationAddedFailure) obj;
        // Throwable does not override equals, so two failures match only when they hold the very
        // same Throwable object, unless a subclass overrides it.
        if (!Intrinsics.areEqual(this.cause, conversationAddedFailure.cause)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.cause.hashCode();
    }

    public final String toString() {
        return "ConversationAddedFailure(cause=" + this.cause + ")";
    }
}
