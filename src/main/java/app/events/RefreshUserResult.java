/*
 * Event carrying the result of a user refresh plus an optional persisted conversation. The
 * failure-only constructor leaves the conversation null. The general constructor takes both
 * values, and either may be null.
 */
package app.events;

import lorlavex.state.ConversationResult;
import lorlavex.state.Failure;
import kotlin.jvm.internal.Intrinsics;
import zendesk.conversationkit.android.model.Conversation;

public final class RefreshUserResult extends ConversationEvent {

    public final ConversationResult result;
    public final Conversation persistedConversation;

    /**
     * Used when only a failure is known, so persistedConversation is set to null.
     */
    public RefreshUserResult(Failure result) {
        this.result = result;
        this.persistedConversation = null;
    }

    /**
     * persistedConversation may be null, and both equals and hashCode accept that.
     */
    public RefreshUserResult(ConversationResult result, Conversation persistedConversation) {
        this.result = result;
        this.persistedConversation = persistedConversation;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RefreshUserResult)) {
            return false;
        }
        RefreshUserResult other = (RefreshUserResult) o;
        if (!Intrinsics.areEqual(result, other.result)) {
            return false;
        }
        if (!Intrinsics.areEqual(persistedConversation, other.persistedConversation)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int result = this.result.hashCode();
        Conversation conversation = this.persistedConversation;
        // A null conversation counts as 0. A result hash of 3 with no conversation gives 3 * 31 +
        // 0 = 93.
        return result * 31 + (conversation == null ? 0 : conversation.hashCode());
    }

    public String toString() {
        return "RefreshUserResult(result=" + result + ", persistedConversation=" + persistedConversation + ")";
    }
}
