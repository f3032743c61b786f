/*
 * Action carrying a Message and the id of its conversation. Two actions are equal only when both
 * match.
 */
package app.events;

import kotlin.jvm.internal.Intrinsics;
import zendesk.conversationkit.android.model.Message;

public final class SendMessage extends ConversationAction {

    public final Message message;
    public final String conversationId;

    /**
     * The constructor takes the id first and then the message, the reverse of the field and
     * toString order.
     */
    public SendMessage(String conversationId, Message message) {
        // Checks run before assignment, so a null leaves no partly built action.
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(conversationId, "conversationId");
        this.message = message;
        this.conversationId = conversationId;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SendMessage)) {
            return false;
        }
        SendMessage other = (SendMessage) o;
        if (!Intrinsics.areEqual(message, other.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(conversationId, other.conversationId)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Computes the message hash times 31 plus the id hash. A message hash of 2 and an id hash
        // of 3 give 65.
        return conversationId.hashCode() + message.hashCode() * 31;
    }

    public String toString() {
        return "SendMessage(message=" + message + ", conversationId=" + conversationId + ")";
    }
}
