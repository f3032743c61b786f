/*
 * Event carrying an ActivityData value for one conversation, such as the CONVERSATION_READ sent by
 * the conversation event handler.
 */
package app.conversation2;

import lorlavex.model.ActivityData;
import v1.ImageConfigUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * Not final, unlike its sibling events; equals checks instanceof, so a subclass instance with the
 * same fields compares equal.
 */
public class SendActivityData extends ImageConfigUtils {
    public final ActivityData activityData;
    public final String conversationId;

    public SendActivityData(ActivityData activityData, String conversationId) {
        Intrinsics.checkNotNullParameter(activityData, "activityData");
        Intrinsics.checkNotNullParameter(conversationId, "conversationId");
        this.activityData = activityData;
        this.conversationId = conversationId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SendActivityData)) {
            return false;
        }
        SendActivityData sendActivityData = (SendActivityData) obj;
        // activityData is compared with ==, the id with equals.
        return this.activityData == sendActivityData.activityData && Intrinsics.areEqual(this.conversationId, sendActivityData.conversationId);
    }

    @Override
    public final int hashCode() {
        // Hash is the activityData hash times 31 plus the id hash.
        return this.conversationId.hashCode() + (this.activityData.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "SendActivityData(activityData=" + this.activityData + ", conversationId=" + this.conversationId + ')';
    }
}
