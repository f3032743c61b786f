/*
 * Event pairing the ConversationResult of creating a conversation with the user it belongs to.
 * These two fields decide equality, hash and text.
 */
package app.events;

import lorlavex.state.ConversationResult;
import zendesk.conversationkit.android.model.User;
import kotlin.jvm.internal.Intrinsics;

/**
 * Outcome of creating a conversation, together with its user. Only user goes through Intrinsics.checkNotNullParameter in the
 * constructor.
 */
public final class CreateConversationResult extends ConversationEvent {
    public final ConversationResult result;
    public final User user;

    public CreateConversationResult(ConversationResult conversationResult, User user) {
        Intrinsics.checkNotNullParameter(user, "user");
        this.result = conversationResult;
        this.user = user;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreateConversationResult)) {
            return false;
        }
        CreateConversationResult createConversationResult = (CreateConversationResult) obj;
        // Both fields must match, and Intrinsics.areEqual handles a null on either side.
        if (Intrinsics.areEqual(this.result, createConversationResult.result) && Intrinsics.areEqual(this.user, createConversationResult.user)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // The hash is result.hashCode() * 31 + user.hashCode(), so result hash 2 and user hash 5
        // give 67.
        return this.user.hashCode() + (this.result.hashCode() * 31);
    }

    public final String toString() {
        return "CreateConversationResult(result=" + this.result + ", user=" + this.user + ")";
    }
}
