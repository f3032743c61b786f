/*
 * Action carrying a conversation id and an optional metadata map. Two actions are equal when their
 * maps are equal and their ids match.
 */
package app.events;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateConversation extends ConversationAction {

    public final Map<String, Object> metadata;
    public final String conversationId;

    public UpdateConversation(String conversationId, Map<String, Object> metadata) {
        // Only the id is required, and metadata may be null. The same map reference passed in is
        // kept.
        Intrinsics.checkNotNullParameter(conversationId, "conversationId");
        this.metadata = metadata;
        this.conversationId = conversationId;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UpdateConversation)) {
            return false;
        }
        UpdateConversation other = (UpdateConversation) o;
        if (!Intrinsics.areEqual(metadata, other.metadata)) {
            return false;
        }
        if (!Intrinsics.areEqual(conversationId, other.conversationId)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The metadata hash, or 0 when the map is null, is multiplied by 31 and the id hash added.
        // A null map and an id hash of 5 give 5.
        int result = metadata == null ? 0 : metadata.hashCode();
        return 31 * result + conversationId.hashCode();
    }

    public String toString() {
        return "UpdateConversation(metadata=" + metadata + ", conversationId=" + conversationId + ")";
    }
}
