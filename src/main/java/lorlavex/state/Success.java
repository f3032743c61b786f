/*
 * Success side of ConversationResult, holding the produced value of type T, which may be null.
 */
package lorlavex.state;

import kotlin.jvm.internal.Intrinsics;

public final class Success<T> extends ConversationResult<T> {

    public final T value;

    public Success(T t) {
        this.value = t;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Success)) {
            return false;
        }
        Success success = (Success) obj;
        // areEqual lets two Success objects that both hold null compare equal.
        if (!Intrinsics.areEqual(this.value, success.value)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        Object t = this.value;
        // A null value hashes to 0, which agrees with equals treating two null values as equal.
        if (t == null) {
            return 0;
        }
        return t.hashCode();
    }

    public final String toString() {
        return "Success(value=" + this.value + ")";
    }
}
