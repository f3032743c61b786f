/*
 * Event reporting that the postback for one action succeeded, identified by its non-null action id
 * string.
 */
package lorlavex.state;

import text.StringFormat;
import kotlin.jvm.internal.Intrinsics;

public final class PostbackSuccess extends ConversationEvent {

    public final String actionId;

    public PostbackSuccess(String str) {
        Intrinsics.checkNotNullParameter(str, "actionId");
        this.actionId = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PostbackSuccess)) {
            return false;
        }
        PostbackSuccess postbackSuccess = (PostbackSuccess) obj;
        // Strings compare by content, so two successes for the same action id are equal and hash
        // alike.
        if (!Intrinsics.areEqual(this.actionId, postbackSuccess.actionId)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.actionId.hashCode();
    }

    public final String toString() {
        // The text form is built by passing the prefix builder, the id and the closing parenthesis
        // to StringFormat.concat.
        return StringFormat.concat(new StringBuilder("PostbackSuccess(actionId="), this.actionId, ")");
    }
}
