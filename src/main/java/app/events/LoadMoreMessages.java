/*
 * Action asking for the messages of a conversation that are older than a timestamp. The id and the
 * double timestamp together decide equality, hash and text.
 */
package app.events;

import kotlin.jvm.internal.Intrinsics;

public final class LoadMoreMessages extends ConversationAction {
    public final double beforeTimestamp;
    public final String conversationId;

    public LoadMoreMessages(String conversationId, double beforeTimestamp) {
        Intrinsics.checkNotNullParameter(conversationId, "conversationId");
        this.conversationId = conversationId;
        this.beforeTimestamp = beforeTimestamp;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadMoreMessages)) {
            return false;
        }
        LoadMoreMessages loadMoreMessages = (LoadMoreMessages) obj;
        if (Intrinsics.areEqual(this.conversationId, loadMoreMessages.conversationId)) {
            // Double.compare makes NaN equal to NaN and treats 0.0 as different from -0.0, in step
            // with the bit-based hash below.
            return Double.compare(this.beforeTimestamp, loadMoreMessages.beforeTimestamp) == 0;
        }
        return false;
    }

    public final int hashCode() {
        int hashCode = this.conversationId.hashCode() * 31;
        long doubleToLongBits = Double.doubleToLongBits(this.beforeTimestamp);
        // XORs the high and low 32 bits of the timestamp and adds the id hash times 31; for 0.0
        // the bits are 0, so the hash is just conversationId.hashCode() * 31.
        return ((int) (doubleToLongBits ^ (doubleToLongBits >>> 32))) + hashCode;
    }

    public final String toString() {
        return "LoadMoreMessages(conversationId=" + this.conversationId + ", beforeTimestamp=" + this.beforeTimestamp + ")";
    }
}
