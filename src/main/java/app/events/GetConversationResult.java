/*
 * Event wrapping the ConversationResult of fetching one conversation, plus a shouldRefresh flag.
 * Both fields decide equality, hash and text.
 */
package app.events;

import chat.items.EnumChecks;
import lorlavex.state.ConversationResult;

public final class GetConversationResult extends ConversationEvent {
    public final ConversationResult result;
    public final boolean shouldRefresh;

    public GetConversationResult(ConversationResult conversationResult, boolean shouldRefresh) {
        this.result = conversationResult;
        this.shouldRefresh = shouldRefresh;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GetConversationResult)) {
            return false;
        }
        GetConversationResult getConversationResult = (GetConversationResult) obj;
        // Calls result.equals directly rather than Intrinsics.areEqual; a mismatch in either the
        // result or the flag returns false.
        if (!this.result.equals(getConversationResult.result) || this.shouldRefresh != getConversationResult.shouldRefresh) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The result hash is multiplied by 31 and the flag adds 1 or 0: a result hashing to 2
        // gives 63 when shouldRefresh is true and 62 when it is false.
        return (this.result.hashCode() * 31) + (this.shouldRefresh ? 1 : 0);
    }

    public final String toString() {
        return EnumChecks.closeWithBoolean(new StringBuilder("GetConversationResult(result=").append(this.result).append(", shouldRefresh="), this.shouldRefresh, ")");
    }
}
