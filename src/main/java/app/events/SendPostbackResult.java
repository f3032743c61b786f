/*
 * Event carrying the ConversationResult of a postback. Equality and hash depend on that result
 * alone.
 */
package app.events;

import lorlavex.state.ConversationResult;
import kotlin.jvm.internal.Intrinsics;

public final class SendPostbackResult extends ConversationEvent {

    public final ConversationResult result;

    public SendPostbackResult(ConversationResult result) {
        // The result is not null-checked. A null result breaks hashCode but not equals.
        this.result = result;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SendPostbackResult)) {
            return false;
        }
        SendPostbackResult other = (SendPostbackResult) o;
        if (!Intrinsics.areEqual(result, other.result)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return result.hashCode();
    }

    public String toString() {
        return "SendPostbackResult(result=" + result + ")";
    }
}
