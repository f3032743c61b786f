/*
 * Event reporting that a conversation was removed, identified only by its conversation id string;
 * a null id is rejected at construction.
 */
package lorlavex.state;

import text.StringFormat;
import kotlin.jvm.internal.Intrinsics;

public final class ConversationRemovedSuccess extends ConversationEvent {

    public final String conversationId;

    public ConversationRemovedSuccess(String str) {
        Intrinsics.checkNotNullParameter(str, "conversationId");
        this.conversationId = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConversationRemovedSuccess)) {
            return false;
        }
        ConversationRemovedSuccess conversationRemovedSuccess = (ConversationRemovedSuccess) obj;
        if (!Intrinsics.areEqual(this.conversationId, conversationRemovedSuccess.conversationId)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // String hashes by content, so two events for the same id hash alike, as equals requires.
        return this.conversationId.hashCode();
    }

    public final String toString() {
        // Builds the text by handing StringFormat.concat a builder that already holds the class
        // prefix, then the id and the closing parenthesis.
        return StringFormat.concat(new StringBuilder("ConversationRemovedSuccess(conversationId="), this.conversationId, ")");
    }
}
