/*
 * Action naming a conversation by id. Two actions are equal when their ids match.
 */
package app.events;

import kotlin.jvm.internal.Intrinsics;

public final class RefreshConversation extends ConversationAction {

    public final String conversationId;

    public RefreshConversation(String conversationId) {
        // Null ids are refused, so hashCode can call the id directly.
        Intrinsics.checkNotNullParameter(conversationId, "conversationId");
        this.conversationId = conversationId;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RefreshConversation)) {
            return false;
        }
        RefreshConversation other = (RefreshConversation) o;
        if (!Intrinsics.areEqual(conversationId, other.conversationId)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return conversationId.hashCode();
    }

    public String toString() {
        return "RefreshConversation(conversationId=" + conversationId + ")";
    }
}
