/*
 * Action carrying an ActivityData and the id of the conversation it targets.
 */
package app.events;

import kotlin.jvm.internal.Intrinsics;
import lorlavex.model.ActivityData;

public final class SendActivityData extends ConversationAction {

    public final ActivityData activityData;
    public final String conversationId;

    public SendActivityData(ActivityData activityData, String conversationId) {
        // Both fields are required, and a null in either throws before any field is set.
        Intrinsics.checkNotNullParameter(activityData, "activityData");
        Intrinsics.checkNotNullParameter(conversationId, "conversationId");
        this.activityData = activityData;
        this.conversationId = conversationId;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SendActivityData)) {
            return false;
        }
        SendActivityData other = (SendActivityData) o;
        // activityData is compared by reference, while the id is compared by value.
        if (activityData != other.activityData) {
            return false;
        }
        if (!Intrinsics.areEqual(conversationId, other.conversationId)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Computes the activity hash times 31 plus the id hash. An activity hash of 4 and an id
        // hash of 9 give 133.
        return conversationId.hashCode() + activityData.hashCode() * 31;
    }

    public String toString() {
        return "SendActivityData(activityData=" + activityData + ", conversationId=" + conversationId + ")";
    }
}
