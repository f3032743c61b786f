/*
 * Builds the kit's Message values and MessageContainer entries for the message-log tests.
 */
package app.messagelog;

import java.time.LocalDateTime;
import java.util.List;

import chat.items.MessageContainer;
import zendesk.conversationkit.android.model.Author;
import zendesk.conversationkit.android.model.Message;
import zendesk.conversationkit.android.model.MessageContent;
import zendesk.conversationkit.android.model.MessageStatus;

/** Builds the kit's messages and their message-log containers. */
final class Messages {
    static final LocalDateTime NOON = LocalDateTime.of(2024, 3, 3, 12, 0);

    static Message message(String id, String authorId, MessageStatus status, LocalDateTime received, MessageContent content) {
        // The author's display name is "Agent " plus authorId and the avatar URL ends in
        // authorId.png, both asserted by the mapper test. The received time fills both timestamps,
        // and id is passed again in a later slot.
        return new Message(id, new Author(authorId, A7.h_2.USER, "Agent " + authorId, "https://example.com/" + authorId + ".png"), status,
                received, received, 0.0, content, null, null, id, null);
    }

    static MessageContainer container(int direction, MessageStatus status, MessageContent content) {
        // Every container wraps the same message "m1" from author "a" received at NOON; only
        // direction, status and content vary.
        Message message = message("m1", "a", status, NOON, content);
        return new MessageContainer("m1", null, null, direction, 1, 1, 1, status, message, null);
    }

    static MessageContent.Text text(String text, List actions) {
        return new MessageContent.Text(text, actions);
    }
}
