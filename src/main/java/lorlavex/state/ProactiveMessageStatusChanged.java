/*
 * Event reporting a new proactive message status; unlike most events here, the constructor does
 * not check the status for null.
 */
package lorlavex.state;

import kotlin.jvm.internal.Intrinsics;

public final class ProactiveMessageStatusChanged extends ConversationEvent {

    public final lorlavex.model.ProactiveMessageStatus status;

    public ProactiveMessageStatusChanged(lorlavex.model.ProactiveMessageStatus status) {
        this.status = status;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProactiveMessageStatusChanged)) {
            return false;
        }
        ProactiveMessageStatusChanged proactiveMessageStatusChanged = (ProactiveMessageStatusChanged) obj;
        // Intrinsics.areEqual treats two null statuses as equal and otherwise calls equals on this
        // event's status.
        if (!Intrinsics.areEqual(this.status, proactiveMessageStatusChanged.status)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.status.hashCode();
    }

    public final String toString() {
        // String concatenation prints a null status as the word null.
        return "ProactiveMessageStatusChanged(status=" + this.status + ")";
    }
}
