/*
 * Event carrying a Conversation whose state has changed; the conversation must be non-null and is
 * the sole basis of equality, hashing and the text form.
 */
package lorlavex.state;

import zendesk.conversationkit.android.model.Conversation;
import kotlin.jvm.internal.Intrinsics;

public final class ConversationUpdated extends ConversationEvent {

    public final Conversation conversation;

    public ConversationUpdated(Conversation conversation2) {
        Intrinsics.checkNotNullParameter(conversation2, "conversation");
        this.conversation = conversation2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConversationUpdated)) {
            return false;
        }
        ConversationUpdated conversationUpdated = (ConversationUpdated) obj;
        // Conversation.equals decides the match, so two updates holding equal conversations are
        // equal and collapse to one entry in a set.
        if (!Intrinsics.areEqual(this.conversation, conversationUpdated.conversation)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.conversation.hashCode();
    }

    public final String toString() {
        return "ConversationUpdated(conversation=" + this.conversation + ")";
    }
}
