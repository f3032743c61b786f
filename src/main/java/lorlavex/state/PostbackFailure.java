/*
 * Event reporting that a postback failed, holding the non-null Throwable that caused it; the cause
 * alone decides equality and hash code.
 */
package lorlavex.state;

import kotlin.jvm.internal.Intrinsics;

public final class PostbackFailure extends ConversationEvent {

    public final Throwable cause;

    public PostbackFailure(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "cause");
        this.cause = th;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PostbackFailure)) {
            return false;
        }
        PostbackFailure postbackFailure = (PostbackFailure) obj;
        // Unless the Throwable subclass overrides equals, only events sharing the same Throwable
        // object are equal.
        if (!Intrinsics.areEqual(this.cause, postbackFailure.cause)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.cause.hashCode();
    }

    public final String toString() {
        return "PostbackFailure(cause=" + this.cause + ")";
    }
}
