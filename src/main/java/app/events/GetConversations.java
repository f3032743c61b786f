/*
 * Action requesting a page of conversations from an int offset, which alone decides equality, hash
 * and text.
 */
package app.events;

import text.StringFormat;

public final class GetConversations extends ConversationAction {
    public final int offset;

    public GetConversations(int i) {
        this.offset = i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GetConversations)) {
            return false;
        }
        return this.offset == ((GetConversations) obj).offset;
    }

    public final int hashCode() {
        // The offset is its own hash, so offset 20 hashes to 20.
        return this.offset;
    }

    public final String toString() {
        return StringFormat.closeWithInt(new StringBuilder("GetConversations(offset="), this.offset, ")");
    }
}
