package app.events;

import b6.h_2;
import lorlavex.state.ConversationResult;

/**
 * Outcome of fetching a proactive message. Equality and hashing depend only on result.
 */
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
        return h_2.a(this.result, ((GetProactiveMessageResult) obj).result);
    }

    /**
     * result must be non-null, because its hashCode is called without a check.
     */
    public final int hashCode() {
        return this.result.hashCode();
    }

    public final String toString() {
        return "GetProactiveMessage(result=" + this.result + ")";
    }
}
