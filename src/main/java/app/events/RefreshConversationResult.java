/*
 * Event carrying the ConversationResult of a conversation refresh. Equality, hash and text depend
 * on that one field.
 */
package app.events;

import lorlavex.state.ConversationResult;
import kotlin.jvm.internal.Intrinsics;

public final class RefreshConversationResult extends ConversationEvent {

    public final ConversationResult result;

    public RefreshConversationResult(ConversationResult result) {
        // result is not null-checked. A null result makes hashCode throw, while equals still works
        // through areEqual.
        this.result = result;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RefreshConversationResult)) {
            return false;
        }
        RefreshConversationResult other = (RefreshConversationResult) o;
        if (!Intrinsics.areEqual(result, other.result)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return result.hashCode();
    }

    public String toString() {
        return "RefreshConversationResult(result=" + result + ")";
    }
}
