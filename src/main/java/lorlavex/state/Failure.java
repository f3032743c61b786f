/*
 * Failure side of ConversationResult, holding the non-null Throwable that ended the operation;
 * equality and hashing compare that Throwable.
 */
package lorlavex.state;

import kotlin.jvm.internal.Intrinsics;

/**
 * T is left free so a Failure, which holds no value, can stand for a ConversationResult of any
 * type.
 */
public final class Failure<T> extends ConversationResult<T> {

    public final Throwable cause;

    public Failure(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "cause");
        this.cause = th;
        th.getMessage();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Failure)) {
            return false;
        }
        Failure failure = (Failure) obj;
        if (!Intrinsics.areEqual(this.cause, failure.cause)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.cause.hashCode();
    }

    public final String toString() {
        return "Failure(cause=" + this.cause + ")";
    }
}
