/*
 * Action requesting one proactive message by its int id; the id alone decides equality, hash and
 * text.
 */
package app.events;

import text.StringFormat;

public final class GetProactiveMessage extends ConversationAction {
    public final int proactiveMessageId;

    public GetProactiveMessage(int i) {
        this.proactiveMessageId = i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GetProactiveMessage)) {
            return false;
        }
        // A plain int comparison; the id is primitive, so there is no null case.
        return this.proactiveMessageId == ((GetProactiveMessage) obj).proactiveMessageId;
    }

    public final int hashCode() {
        // The id is its own hash, so id 7 hashes to 7.
        return this.proactiveMessageId;
    }

    public final String toString() {
        return StringFormat.closeWithInt(new StringBuilder("GetProactiveMessage(proactiveMessageId="), this.proactiveMessageId, ")");
    }
}
