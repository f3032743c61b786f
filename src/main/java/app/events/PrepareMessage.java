package app.events;

import b6.h_2;
import zendesk.conversationkit.android.model.Message;

/**
 * Action preparing a message for a conversation. Only conversationId goes through h_2.f.
 */
public final class PrepareMessage extends ConversationAction {
    public final String conversationId;
    public final Message message;

    public PrepareMessage(String conversationId, Message message) {
        h_2.f(conversationId, "conversationId");
        this.message = message;
        this.conversationId = conversationId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PrepareMessage)) {
            return false;
        }
        PrepareMessage prepareMessage = (PrepareMessage) obj;
        if (h_2.a(this.message, prepareMessage.message) && h_2.a(this.conversationId, prepareMessage.conversationId)) {
            return true;
        }
        return false;
    }

    /**
     * message must be non-null. The hash is message*31 + conversationId, the reverse of
     * MessageReceived, so hashes 2 and 5 give 67.
     */
    public final int hashCode() {
        return this.conversationId.hashCode() + (this.message.hashCode() * 31);
    }

    public final String toString() {
        return "PrepareMessage(message=" + this.message + ", conversationId=" + this.conversationId + ")";
    }
}
