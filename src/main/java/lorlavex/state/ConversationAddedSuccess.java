/*
 * Event reporting that a conversation was added, carrying the resulting Conversation; construction
 * rejects null, and equality, hash code and text form all come from the Conversation.
 */
package lorlavex.state;

import zendesk.conversationkit.android.model.Conversation;
import kotlin.jvm.internal.Intrinsics;

public final class ConversationAddedSuccess extends ConversationEvent {

    public final Conversation conversation;

    public ConversationAddedSuccess(Conversation conversation2) {
        Intrinsics.checkNotNullParameter(conversation2, "conversation");
        this.conversation = conversation2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConversationAddedSuccess)) {
            return false;
        }
        ConversationAddedSuccess conversationAddedSuccess = (ConversationAddedSuccess) obj;
        // Equality is delegated to Conversation.equals, so two events match whenever their
        // conversations compare equal by that method, even when they are distinct objects.
        if (!Intrinsics.areEqual(this.conversation, conversationAddedSuccess.conversation)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.conversation.hashCode();
    }

    public final String toString() {
        return "ConversationAddedSuccess(conversation=" + this.conversation + ")";
    }
}
