/*
 * Action reporting that a conversation, named by its id, has been removed. The one-argument
 * constructor sets pushed to false.
 */
package app.events;

import text.StringFormat;
import kotlin.jvm.internal.Intrinsics;

public final class ConversationRemoved extends ConversationAction {
    public final String conversationId;
    /** True when the realtime channel tells of the removal, which the backend has made already. */
    public final boolean pushed;

    public ConversationRemoved(String conversationId) {
        this(conversationId, false);
    }

    public ConversationRemoved(String conversationId, boolean pushed) {
        this.conversationId = conversationId;
        this.pushed = pushed;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConversationRemoved)) {
            return false;
        }
        // Only conversationId is compared, so two removals of the same id are equal whatever their
        // pushed flags; hashCode also ignores pushed.
        return Intrinsics.areEqual(this.conversationId, ((ConversationRemoved) obj).conversationId);
    }

    public final int hashCode() {
        return this.conversationId.hashCode();
    }

    public final String toString() {
        // StringFormat.closeWithString appends the id and the closing parenthesis; pushed is left
        // out of the text as well.
        return StringFormat.closeWithString(new StringBuilder("ConversationRemoved(conversationId="), this.conversationId, ")");
    }
}
