/*
 * Event reporting the outcome of loading older messages. It holds the request's conversation id
 * and timestamp, the returned conversation (which may be null) and the ConversationResult, and all
 * four decide equality, hash and text.
 */
package app.events;

import lorlavex.state.ConversationResult;
import zendesk.conversationkit.android.model.Conversation;
import kotlin.jvm.internal.Intrinsics;

/**
 * Outcome of loading earlier messages. conversation may be null, while conversationId goes through
 * Intrinsics.checkNotNullParameter.
 */
public final class LoadMoreMessagesResult extends ConversationEvent {
    public final double beforeTimestamp;
    public final String conversationId;
    public final Conversation conversation;
    public final ConversationResult result;

    public LoadMoreMessagesResult(String conversationId, Conversation conversation, double beforeTimestamp, ConversationResult conversationResult) {
        Intrinsics.checkNotNullParameter(conversationId, "conversationId");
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
        // Every field must match: areEqual handles a null conversation on either side, and
        // Double.compare treats NaN as equal to itself and 0.0 as unlike -0.0.
        if (Intrinsics.areEqual(this.conversationId, loadMoreMessagesResult.conversationId) && Intrinsics.areEqual(this.conversation, loadMoreMessagesResult.conversation) && Double.compare(this.beforeTimestamp, loadMoreMessagesResult.beforeTimestamp) == 0 && Intrinsics.areEqual(this.result, loadMoreMessagesResult.result)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        int hashCode = this.conversationId.hashCode() * 31;
        Conversation conversation = this.conversation;
        // A null conversation adds 0 before the running total is multiplied by 31.
        int hashCode2 = (hashCode + (conversation == null ? 0 : conversation.hashCode())) * 31;
        long doubleToLongBits = Double.doubleToLongBits(this.beforeTimestamp);
        // The timestamp bits are folded by XOR of their halves and added, the total is multiplied
        // by 31, and the result hash is added. With conversation null, timestamp 0.0 and the other
        // hashes 1, this gives ((1*31+0)*31+0)*31+1 = 29792.
        return this.result.hashCode() + ((((int) (doubleToLongBits ^ (doubleToLongBits >>> 32))) + hashCode2) * 31);
    }

    public final String toString() {
        return "LoadMoreMessages(conversationId=" + this.conversationId + ", conversation=" + this.conversation + ", beforeTimestamp=" + this.beforeTimestamp + ", result=" + this.result + ")";
    }
}
