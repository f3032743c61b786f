/*
 * Action requesting a single conversation by its id; the id alone decides equality, hash and text.
 */
package app.events;

import text.StringFormat;
import kotlin.jvm.internal.Intrinsics;

/**
 * Action to fetch one conversation by id. The id is passed to Intrinsics.checkNotNullParameter before it is stored.
 */
public final class GetConversation extends ConversationAction {
    public final String conversationId;

    public GetConversation(String conversationId) {
        Intrinsics.checkNotNullParameter(conversationId, "conversationId");
        this.conversationId = conversationId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GetConversation)) {
            return false;
        }
        // Compares the ids null-safely, although the constructor has already refused a null id.
        return Intrinsics.areEqual(this.conversationId, ((GetConversation) obj).conversationId);
    }

    public final int hashCode() {
        // Calls conversationId.hashCode() without a null guard because the constructor checks the
        // id.
        return this.conversationId.hashCode();
    }

    public final String toString() {
        return StringFormat.closeWithString(new StringBuilder("GetConversation(conversationId="), this.conversationId, ")");
    }
}
