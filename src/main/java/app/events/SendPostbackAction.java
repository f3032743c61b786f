/*
 * Action carrying a conversation id and an action id. Two actions are equal when both ids match.
 */
package app.events;

import kotlin.jvm.internal.Intrinsics;

public final class SendPostbackAction extends ConversationAction {

    public final String conversationId;
    public final String actionId;

    public SendPostbackAction(String conversationId, String actionId) {
        // Both ids are required, and a null fails before anything is assigned.
        Intrinsics.checkNotNullParameter(conversationId, "conversationId");
        Intrinsics.checkNotNullParameter(actionId, "actionId");
        this.conversationId = conversationId;
        this.actionId = actionId;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SendPostbackAction)) {
            return false;
        }
        SendPostbackAction other = (SendPostbackAction) o;
        if (!Intrinsics.areEqual(conversationId, other.conversationId)) {
            return false;
        }
        if (!Intrinsics.areEqual(actionId, other.actionId)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Computes the conversation id hash times 31 plus the action id hash. Hashes of 10 and 1
        // give 311.
        return actionId.hashCode() + conversationId.hashCode() * 31;
    }

    public String toString() {
        return "SendPostbackAction(conversationId=" + conversationId + ", actionId=" + actionId + ")";
    }
}
