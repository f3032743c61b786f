/*
 * Event for a message that arrived, carrying the required Message and a conversation id that may
 * be null.
 */
package lorlavex.state;

import zendesk.conversationkit.android.model.Message;
import kotlin.jvm.internal.Intrinsics;

public final class MessageReceived extends ConversationEvent {

    public final String conversationId;

    public final Message message;

    public MessageReceived(String str, Message message2) {
        Intrinsics.checkNotNullParameter(message2, "message");
        this.message = message2;
        // Only the message is null-checked; conversationId is stored as given, so equality and
        // hashing must tolerate null.
        this.conversationId = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageReceived)) {
            return false;
        }
        MessageReceived messageReceived = (MessageReceived) obj;
        if (!Intrinsics.areEqual(this.message, messageReceived.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.conversationId, messageReceived.conversationId)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // A null id contributes 0, so for message hash 3 and a null id the hash is 93; with id
        // hash 4 it is 97.
        return (this.conversationId == null ? 0 : this.conversationId.hashCode()) + (this.message.hashCode() * 31);
    }

    public final String toString() {
        return "MessageReceived(message=" + this.message + ", conversationId=" + this.conversationId + ")";
    }
}
