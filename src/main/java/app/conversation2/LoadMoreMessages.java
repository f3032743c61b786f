/*
 * Request to load messages of one conversation before a given timestamp, a value type whose
 * equality covers both fields.
 */
package app.conversation2;

import v1.ImageConfigUtils;
import kotlin.jvm.internal.Intrinsics;

public final class LoadMoreMessages extends ImageConfigUtils {
    public final String conversationId;
    /**
     * Compared through Double.compare, so NaN equals NaN and 0.0 differs from -0.0.
     */
    public final double beforeTimestamp;

    public LoadMoreMessages(String conversationId, double beforeTimestamp) {
        // A null id is rejected before any field is set.
        Intrinsics.checkNotNullParameter(conversationId, "conversationId");
        this.conversationId = conversationId;
        this.beforeTimestamp = beforeTimestamp;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadMoreMessages)) {
            return false;
        }
        LoadMoreMessages loadMoreMessages = (LoadMoreMessages) obj;
        return Intrinsics.areEqual(this.conversationId, loadMoreMessages.conversationId) && Double.compare(this.beforeTimestamp, loadMoreMessages.beforeTimestamp) == 0;
    }

    @Override
    public final int hashCode() {
        // Hash is 31 times the id's hash plus the folded bits of the timestamp, matching equals,
        // which also goes by the double's bit pattern.
        int hashCode = this.conversationId.hashCode() * 31;
        long doubleToLongBits = Double.doubleToLongBits(this.beforeTimestamp);
        return hashCode + ((int) (doubleToLongBits ^ (doubleToLongBits >>> 32)));
    }

    @Override
    public final String toString() {
        return "LoadMoreMessages(conversationId=" + this.conversationId + ", beforeTimestamp=" + this.beforeTimestamp + ')';
    }
}
