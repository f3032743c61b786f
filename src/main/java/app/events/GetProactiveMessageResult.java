/*
 * Event wrapping the ConversationResult of fetching a proactive message; that result alone decides
 * equality, hash and text.
 */
package app.events;

import lorlavex.state.ConversationResult;
import kotlin.jvm.internal.Intrinsics;

public final class GetProactiveMessageResult extends ConversationEvent {
    public final ConversationResult result;

    public GetProactiveMessageResult(ConversationResult conversationResult) {
        this.result = conversationResult;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GetProactiveMessageResult)) {
            return false;
        }
        // Compares the wrapped results null-safely through Intrinsics.areEqual.
        return Intrinsics.areEqual(this.result, ((GetProactiveMessageResult) obj).result);
    }

    public final int hashCode() {
        // The hash is the wrapped result's hash, consistent with equals comparing only that field.
        return this.result.hashCode();
    }

    public final String toString() {
        return "GetProactiveMessage(result=" + this.result + ")";
    }
}
