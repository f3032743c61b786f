/*
 * Chat entry holding an id and a raw list of replies, with equals, hashCode and toString
 * delegating to that list.
 */
package chat.items;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class QuickReply extends ChatEntry {

    public final String quickReplyId;

    /**
     * Stored by reference, so later changes to the caller's list change this entry's equality,
     * hash and printed form.
     */
    public final ArrayList replies;

    public QuickReply(String id, ArrayList replies) {

        super();

        Intrinsics.checkNotNullParameter(id, "id");

        Intrinsics.checkNotNullParameter(replies, "replies");

        this.quickReplyId = id;

        this.replies = replies;

    }

    @Override
    public final boolean equals(Object other) {

        if (this == other) return true;

        if (!(other instanceof QuickReply)) return false;

        QuickReply quickReply = (QuickReply) other;

        if (!Intrinsics.areEqual(this.quickReplyId, quickReply.quickReplyId)) return false;

        if (!Intrinsics.areEqual(this.replies, quickReply.replies)) return false;

        return true;

    }

    @Override
    public final int hashCode() {

        int hashCode = this.quickReplyId.hashCode() * 31;

        // Example: an id hash of 2 and a list hash of 5 give 2 * 31 + 5 = 67.
        return this.replies.hashCode() + hashCode;

    }

    @Override
    public final String toString() {

        StringBuilder object = new StringBuilder("QuickReply(id=");

        object.append(this.quickReplyId);

        object.append(", replies=");

        object.append(this.replies);

        object.append(")");

        return object.toString();

    }

}
