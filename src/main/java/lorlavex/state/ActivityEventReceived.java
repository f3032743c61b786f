/*
 * Event wrapping one non-null ActivityEvent with value semantics: two instances are equal exactly
 * when their wrapped events are equal, and the hash code and text form are taken from the wrapped
 * event.
 */
package lorlavex.state;

import lorlavex.model.ActivityEvent;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityEventReceived extends ConversationEvent {
    public final ActivityEvent activityEvent;

    public ActivityEventReceived(ActivityEvent activityEvent) {
        Intrinsics.checkNotNullParameter(activityEvent, "activityEvent");
        this.activityEvent = activityEvent;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActivityEventReceived)) {
            return false;
        }
        ActivityEventReceived activityEventReceived = (ActivityEventReceived) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise defers to equals on the left
        // value.
        if (!Intrinsics.areEqual(this.activityEvent, activityEventReceived.activityEvent)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.activityEvent.hashCode();
    }

    public final String toString() {
        return "ActivityEventReceived(activityEvent=" + this.activityEvent + ")";
    }
}
