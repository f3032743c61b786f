/*
 * Event carrying a failed message's MessageContainer and its conversation id; both are required
 * and both define equality.
 */
package app.conversation2;

import chat.items.MessageContainer;
import v1.ImageConfigUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ResendFailedMessage extends ImageConfigUtils {
    public final MessageContainer failedMessageContainer;
    public final String conversationId;

    public ResendFailedMessage(MessageContainer failedMessageContainer, String conversationId) {
        // Null checks run in declaration order, so a null container is reported before a null id.
        Intrinsics.checkNotNullParameter(failedMessageContainer, "failedMessageContainer");
        Intrinsics.checkNotNullParameter(conversationId, "conversationId");
        this.failedMessageContainer = failedMessageContainer;
        this.conversationId = conversationId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResendFailedMessage)) {
            return false;
        }
        ResendFailedMessage resendFailedMessage = (ResendFailedMessage) obj;
        // Containers are compared with their own equals, so equality depends on how
        // MessageContainer defines it.
        return Intrinsics.areEqual(this.failedMessageContainer, resendFailedMessage.failedMessageContainer) && Intrinsics.areEqual(this.conversationId, resendFailedMessage.conversationId);
    }

    @Override
    public final int hashCode() {
        // Hash is the container hash times 31 plus the id hash, combining the same two fields that
        // equals compares.
        return this.conversationId.hashCode() + (this.failedMessageContainer.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // toString embeds the container's own toString.
        return "ResendFailedMessage(failedMessageContainer=" + this.failedMessageContainer + ", conversationId=" + this.conversationId + ')';
    }
}
