/*
 * Runs MessageItemDiffCallback's two comparisons over pairs of chat rows. The assertions expect b
 * to tell whether two entries are the same row, and a to tell whether that row's contents are
 * unchanged. One helper builds the message bubbles, varying only the local id, content and status.
 */
package app.conversation2;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import A7.h_2;
import chat.items.MessageContainer;
import chat.items.MessagesDivider;
import chat.items.TypingIndicator;
import java.time.LocalDateTime;
import org.junit.Test;
import zendesk.conversationkit.android.model.Author;
import zendesk.conversationkit.android.model.Message;
import zendesk.conversationkit.android.model.MessageContent;
import zendesk.conversationkit.android.model.MessageStatus;

/** When the message log treats an old and a new entry as the same row, and when as unchanged. */
public class MessageItemDiffCallbackTest {

    private final MessageItemDiffCallback callback = new MessageItemDiffCallback();

    /**
     * The server id is derived from the local id, and the author and times are fixed, so two
     * bubbles differ only in what the caller passes.
     */
    private static MessageContainer bubble(String localId, MessageContent content, MessageStatus status) {
        Message message = new Message("server-" + localId, new Author("u1", h_2.USER, "Ada", null), status, null,
                LocalDateTime.of(2024, 5, 1, 12, 0), 1714564800.0, content, null, null, localId, null);
        return new MessageContainer(localId, null, null, 2, 1, 1, 1, status, message, null);
    }

    @Test
    public void aMessageIsTheSameRowWhileItsLocalIdAndContentHold() {
        MessageContainer pending = bubble("l1", new MessageContent.Text("Hi", null), new MessageStatus.Pending());
        MessageContainer sent = bubble("l1", new MessageContent.Text("Hi", null), new MessageStatus.Sent());
        assertTrue(callback.b(pending, sent));
        // The local id and text are the same, so b matches, but the status moved from pending to
        // sent, so a reports a change.
        assertFalse(callback.a(pending, sent));
        assertTrue(callback.a(sent, bubble("l1", new MessageContent.Text("Hi", null), new MessageStatus.Sent())));
        // Changing the text from "Hi" to "Hi!" makes it a different row, even with the same local
        // id.
        assertFalse(callback.b(pending, bubble("l1", new MessageContent.Text("Hi!", null), new MessageStatus.Pending())));
        assertFalse(callback.b(pending, bubble("l2", new MessageContent.Text("Hi", null), new MessageStatus.Pending())));
        // Other content, such as a file upload, is matched on the local id alone.
        MessageContent.FileUpload upload = new MessageContent.FileUpload("content://a", "a.png", 10L, "image/png");
        assertTrue(callback.b(bubble("l3", upload, new MessageStatus.Pending()),
                bubble("l3", new MessageContent.FileUpload("content://b", "b.png", 20L, "image/png"), new MessageStatus.Sent())));
    }

    @Test
    public void otherRowsMatchOnTheirOwnKeys() {
        // Dividers with ids d1 and d2 still match on their shared text, while the same id with
        // other text does not.
        assertTrue(callback.b(new MessagesDivider("d1", 2, "Today"), new MessagesDivider("d2", 2, "Today")));
        assertFalse(callback.b(new MessagesDivider("d1", 2, "Today"), new MessagesDivider("d1", 2, "Yesterday")));
        // A typing indicator gets a fresh id each time but stays the same row for the same avatar.
        assertTrue(callback.b(new TypingIndicator("https://a/x.png"), new TypingIndicator("https://a/x.png")));
        // Even with the same avatar, a does not report a typing indicator unchanged.
        assertFalse(callback.a(new TypingIndicator("https://a/x.png"), new TypingIndicator("https://a/x.png")));
        // A divider and a typing indicator do not match.
        assertFalse(callback.b(new MessagesDivider("d1", 2, "Today"), new TypingIndicator("https://a/x.png")));
    }
}
