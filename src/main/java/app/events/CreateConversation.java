/*
 * Action asking for a new conversation, optionally tied to a proactive message id that may be
 * null.
 */
package app.events;

import kotlin.jvm.internal.Intrinsics;

public final class CreateConversation extends ConversationAction {
    public final Integer proactiveMessageId;

    public CreateConversation(Integer num) {
        this.proactiveMessageId = num;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreateConversation)) {
            return false;
        }
        // Null-safe, so two CreateConversation actions that both have a null id are equal.
        return Intrinsics.areEqual(this.proactiveMessageId, ((CreateConversation) obj).proactiveMessageId);
    }

    public final int hashCode() {
        Integer num = this.proactiveMessageId;
        // A null id hashes to 0, which matches equals treating two null ids as equal.
        if (num == null) {
            return 0;
        }
        return num.hashCode();
    }

    public final String toString() {
        return "CreateConversation(proactiveMessageId=" + this.proactiveMessageId + ")";
    }
}
