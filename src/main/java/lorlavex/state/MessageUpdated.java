/*
 * Event for a changed message in a named conversation; unlike MessageReceived, both the message
 * and the conversation id are required.
 */
package lorlavex.state;

import zendesk.conversationkit.android.model.Message;
import kotlin.jvm.internal.Intrinsics;

public final class MessageUpdated extends ConversationEvent {

    public final String conversationId;

    public final Message message;

    public MessageUpdated(String str, Message message2) {
        Intrinsics.checkNotNullParameter(message2, "message");
        Intrinsics.checkNotNullParameter(str, "conversationId");
        this.message = message2;
        this.conversationId = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageUpdated)) {
            return false;
        }
        MessageUpdated messageUpdated = (MessageUpdated) obj;
        // Both fields must match: the same message under a different conversation id is a
        // different event.
        if (!Intrinsics.areEqual(this.message, messageUpdated.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.conversationId, messageUpdated.conversationId)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Id hash plus 31 times message hash; for id hash 7 and message hash 2 that gives 7 + 62 =
        // 69, and no null case is needed since both fields were checked.
        return this.conversationId.hashCode() + (this.message.hashCode() * 31);
    }

    public final String toString() {
        return "MessageUpdated(message=" + this.message + ", conversationId=" + this.conversationId + ")";
    }
}
