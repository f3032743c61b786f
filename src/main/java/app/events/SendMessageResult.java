/*
 * Event carrying a ConversationResult together with a conversation id and an optional Message and
 * Conversation. Equality, hash and text cover all four fields, and a null message or conversation
 * is allowed in each.
 */
package app.events;

import lorlavex.state.ConversationResult;
import kotlin.jvm.internal.Intrinsics;
import zendesk.conversationkit.android.model.Conversation;
import zendesk.conversationkit.android.model.Message;

public final class SendMessageResult extends ConversationEvent {

    public final ConversationResult result;
    public final String conversationId;
    public final Message message;
    public final Conversation conversation;

    public SendMessageResult(ConversationResult result, String conversationId, Message message, Conversation conversation) {
        // Only the id is required. The result, message and conversation are stored as given, but a
        // null result makes hashCode throw.
        Intrinsics.checkNotNullParameter(conversationId, "conversationId");
        this.result = result;
        this.conversationId = conversationId;
        this.message = message;
        this.conversation = conversation;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SendMessageResult)) {
            return false;
        }
        SendMessageResult other = (SendMessageResult) o;
        if (!Intrinsics.areEqual(result, other.result)) {
            return false;
        }
        if (!Intrinsics.areEqual(conversationId, other.conversationId)) {
            return false;
        }
        if (!Intrinsics.areEqual(message, other.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(conversation, other.conversation)) {
            return false;
        }
        return true;
    }

    /**
     * Chains four steps by 31, using 0 for a null message or conversation. For example, result 1,
     * id 2, no message and conversation 3 give ((1 * 31 + 2) * 31 + 0) * 31 + 3 = 31716.
     */
    public int hashCode() {
        int result = this.result.hashCode();
        result = 31 * result + conversationId.hashCode();
        result = 31 * result + (message == null ? 0 : message.hashCode());
        result = 31 * result + (conversation != null ? conversation.hashCode() : 0);
        return result;
    }

    public String toString() {
        return "SendMessageResult(result=" + result + ", conversationId=" + conversationId + ", message=" + message + ", conversation=" + conversation + ")";
    }
}
