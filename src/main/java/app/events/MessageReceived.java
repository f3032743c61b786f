/*
 * Action reporting that a message arrived for a conversation, identified by its id; both fields
 * decide equality, hash and text.
 */
package app.events;

import zendesk.conversationkit.android.model.Message;
import kotlin.jvm.internal.Intrinsics;

public final class MessageReceived extends ConversationAction {
    public final String conversationId;
    public final Message message;

    public MessageReceived(String conversationId, Message message) {
        this.conversationId = conversationId;
        this.message = message;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageReceived)) {
            return false;
        }
        MessageReceived messageReceived = (MessageReceived) obj;
        // Both the id and the message must match, and areEqual compares each one null-safely.
        if (Intrinsics.areEqual(this.conversationId, messageReceived.conversationId) && Intrinsics.areEqual(this.message, messageReceived.message)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // The hash is conversationId.hashCode() * 31 + message.hashCode(), so id hash 2 and
        // message hash 5 give 67.
        return this.message.hashCode() + (this.conversationId.hashCode() * 31);
    }

    public final String toString() {
        return "MessageReceived(conversationId=" + this.conversationId + ", message=" + this.message + ")";
    }
}
