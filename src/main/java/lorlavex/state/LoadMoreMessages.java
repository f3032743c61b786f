/*
 * Event delivering an extra batch of messages for one conversation; both the list and the
 * conversation id are required, and equality needs both to match.
 */
package lorlavex.state;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class LoadMoreMessages extends ConversationEvent {

    public final String conversationId;

    public final List messages;

    public LoadMoreMessages(String str, List list) {
        // The message list is checked under the name listOfMessages, the same label that toString
        // prints.
        Intrinsics.checkNotNullParameter(list, "listOfMessages");
        Intrinsics.checkNotNullParameter(str, "conversationId");
        this.messages = list;
        this.conversationId = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadMoreMessages)) {
            return false;
        }
        LoadMoreMessages loadMoreMessages = (LoadMoreMessages) obj;
        if (!Intrinsics.areEqual(this.messages, loadMoreMessages.messages)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.conversationId, loadMoreMessages.conversationId)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Combines the two hashes as id hash plus 31 times list hash; with list hash 2 and id hash
        // 5 the result is 5 + 62 = 67.
        return this.conversationId.hashCode() + ((this.messages.hashCode() + 0) * 31);
    }

    public final String toString() {
        return "LoadMoreMessages(listOfMessages=" + this.messages + ", conversationId=" + this.conversationId + ")";
    }
}
