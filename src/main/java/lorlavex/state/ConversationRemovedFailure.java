/*
 * Event reporting that removing a conversation failed, holding the non-null cause; equality, hash
 * code and text form derive from that cause alone.
 */
package lorlavex.state;

import kotlin.jvm.internal.Intrinsics;

public final class ConversationRemovedFailure extends ConversationEvent {

    public final Throwable cause;

    public ConversationRemovedFailure(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "cause");
        this.cause = th;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConversationRemovedFailure)) {
            return false;
        }
        ConversationRemovedFailure conversationRemovedFailure = (ConversationRemovedFailure) obj;
        // Throwable keeps Object identity for equals unless a subclass overrides it, so normally
        // only events built with the same Throwable instance are equal.
        if (!Intrinsics.areEqual(this.cause, conversationRemovedFailure.cause)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.cause.hashCode();
    }

    public final String toString() {
        return "ConversationRemovedFailure(cause=" + this.cause + ")";
    }
}
