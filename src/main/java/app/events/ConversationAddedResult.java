/*
 * Event wrapping the ConversationResult of adding a conversation; equality, hash and text all come
 * from that one result.
 */
package app.events;

import lorlavex.state.ConversationResult;
import kotlin.jvm.internal.Intrinsics;

public final class ConversationAddedResult extends ConversationEvent {
    public final ConversationResult result;

    public ConversationAddedResult(ConversationResult conversationResult) {
        this.result = conversationResult;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConversationAddedResult)) {
            return false;
        }
        // Compares the wrapped results null-safely; a null argument or one of another type has
        // already returned false above.
        return Intrinsics.areEqual(this.result, ((ConversationAddedResult) obj).result);
    }

    public final int hashCode() {
        return this.result.hashCode();
    }

    public final String toString() {
        return "ConversationAddedResult(result=" + this.result + ")";
    }
}
