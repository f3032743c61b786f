/*
 * Action carrying a UserMerge. Equality, hash and text are based only on that field.
 */
package app.events;

import kotlin.jvm.internal.Intrinsics;
import zendesk.conversationkit.android.model.UserMerge;

public final class IxneVoReceived extends ConversationAction {

    public final UserMerge data;

    /**
     * data is not null-checked. A null value makes hashCode throw NullPointerException, while
     * equals still works through areEqual.
     */
    public IxneVoReceived(UserMerge data) {
        this.data = data;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof IxneVoReceived)) {
            return false;
        }
        IxneVoReceived other = (IxneVoReceived) o;
        if (!Intrinsics.areEqual(data, other.data)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return data.hashCode();
    }

    public String toString() {
        return "IxneVoReceived(data=" + data + ")";
    }
}
