package app.conversation2;

import lorlavex.model.ActivityData;

/** SendActivityData under the name the typing senders make it by. */
public final class ReflectiveEntry extends SendActivityData {
    public ReflectiveEntry(ActivityData activityData, String conversationId) {
        super(activityData, conversationId);
    }
}
