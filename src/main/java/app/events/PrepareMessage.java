/*
 * Action pairing a message with the id of the conversation it belongs to. Both fields decide
 * equality, hash and text, with the message listed first.
 */
package app.events;

import zendesk.conversationkit.android.model.Message;
import kotlin.jvm.internal.Intrinsics;

/**
 * Action preparing a message for a conversation. Only conversationId goes through Intrinsics.checkNotNullParameter.
 */
public final class PrepareMessage extends ConversationAction {
    public final String conversationId;
    public final Message message;

    public PrepareMessage(String conversationId, Message message) {
        Intrinsics.checkNotNullParameter(conversationId, "conversationId");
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
        // The message is compared before conversationId, and areEqual handles a null on either
        // side.
        if (Intrinsics.areEqual(this.message, prepareMessage.message) && Intrinsics.areEqual(this.conversationId, prepareMessage.conversationId)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // The hash is message.hashCode() * 31 + conversationId.hashCode(), the reverse of
        // MessageReceived's weighting, so message hash 2 and id hash 5 give 67.
        return this.conversationId.hashCode() + (this.message.hashCode() * 31);
    }

    public final String toString() {
        return "PrepareMessage(message=" + this.message + ", conversationId=" + this.conversationId + ")";
    }
}
