package app.events;

import b6.h_2;
import lorlavex.state.ConversationResult;
import zendesk.conversationkit.android.model.Conversation;

/**
 * Outcome of loading earlier messages. conversation may be null, while conversationId goes through
 * h_2.f.
 */
public final class LoadMoreMessagesResult extends ConversationEvent {
    public final double beforeTimestamp;
    public final String conversationId;
    public final Conversation conversation;
    public final ConversationResult result;

    public LoadMoreMessagesResult(String conversationId, Conversation conversation, double beforeTimestamp, ConversationResult conversationResult) {
        h_2.f(conversationId, "conversationId");
        this.conversationId = conversationId;
        this.conversation = conversation;
        this.beforeTimestamp = beforeTimestamp;
        this.result = conversationResult;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadMoreMessagesResult)) {
            return false;
        }
        LoadMoreMessagesResult loadMoreMessagesResult = (LoadMoreMessagesResult) obj;
        // Timestamps are compared with Double.compare, so NaN equals NaN and 0.0 differs from
        // -0.0, which matches the hash.
        if (h_2.a(this.conversationId, loadMoreMessagesResult.conversationId) && h_2.a(this.conversation, loadMoreMessagesResult.conversation) && Double.compare(this.beforeTimestamp, loadMoreMessagesResult.beforeTimestamp) == 0 && h_2.a(this.result, loadMoreMessagesResult.result)) {
            return true;
        }
        return false;
    }

    /**
     * Folds in the id, then conversation (0 when null), then the timestamp bits, then result,
     * multiplying by 31 between steps. result must be non-null.
     */
    public final int hashCode() {
        int hashCode = this.conversationId.hashCode() * 31;
        Conversation conversation = this.conversation;
        int hashCode2 = (hashCode + (conversation == null ? 0 : conversation.hashCode())) * 31;
        long doubleToLongBits = Double.doubleToLongBits(this.beforeTimestamp);
        return this.result.hashCode() + ((((int) (doubleToLongBits ^ (doubleToLongBits >>> 32))) + hashCode2) * 31);
    }

    public final String toString() {
        return "LoadMoreMessages(conversationId=" + this.conversationId + ", conversation=" + this.conversation + ", beforeTimestamp=" + this.beforeTimestamp + ", result=" + this.result + ")";
    }
}
