/*
 * Action asking for a new user, with an optional proactive message id that may be null.
 */
package app.events;

import kotlin.jvm.internal.Intrinsics;

public final class CreateUser extends ConversationAction {
    public final Integer proactiveMessageId;

    public CreateUser(Integer num) {
        this.proactiveMessageId = num;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreateUser)) {
            return false;
        }
        // Compares ids null-safely, so two CreateUser actions with null ids are equal.
        return Intrinsics.areEqual(this.proactiveMessageId, ((CreateUser) obj).proactiveMessageId);
    }

    public final int hashCode() {
        Integer num = this.proactiveMessageId;
        // A null id hashes to 0 so that hashCode stays consistent with equals.
        if (num == null) {
            return 0;
        }
        return num.hashCode();
    }

    public final String toString() {
        return "CreateUser(proactiveMessageId=" + this.proactiveMessageId + ")";
    }
}
