/*
 * Checks value semantics of the chat rows: masked copies of a conversation row, equality and
 * hashing when optional text is null, and a message container rebuilt around a changed message.
 * The message helper fixes the receipt time at NOON and passes the id twice, so two messages built
 * from the same arguments compare equal.
 */
package chat.items;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import A7.h_2;
import java.time.LocalDateTime;
import org.junit.Test;
import zendesk.conversationkit.android.model.Author;
import zendesk.conversationkit.android.model.Message;
import zendesk.conversationkit.android.model.MessageContent;
import zendesk.conversationkit.android.model.MessageStatus;
import zendesk.conversationkit.android.model.Participant;

/** The identity and ordering rules the message log and the conversations list rely on. */
public class ChatItemsTest {

    private static final LocalDateTime NOON = LocalDateTime.of(2024, 5, 1, 12, 0);

    private static Message message(String id, String authorId, MessageStatus status, String text, LocalDateTime created) {
        // Only id, author id, status, text and creation time vary; everything else is fixed, so
        // equality turns on those.
        return new Message(id, new Author(authorId, h_2.USER, "Ada", null), status, created, NOON, 1714564800.0,
                new MessageContent.Text(text, null), null, null, id, null);
    }

    @Test
    public void conversationRowKeepsItsIdAndTimeThroughACopy() {
        ConversationItem row = new ConversationItem("c1", NOON, "12:00", "Support", "https://a/x.png", "Hi", 2, null);
        // Mask 2 | 4 | 8 | 16 | 32 keeps every value but the unread count.
        ConversationItem read = ConversationItem.copy(row, null, null, null, null, null, 0, 62);
        // The copy keeps its id and time while the unread count drops to 0, which is why it no
        // longer equals the original.
        assertEquals("c1", read.getId());
        assertEquals(NOON, read.getDateTimeStamp());
        assertEquals(0, read.unreadMessages);
        assertNotEquals(row, read);
        // 126 is 62 plus 64, so the unread count is kept as well, and the copy equals the row with
        // the same hash.
        assertEquals(row, ConversationItem.copy(row, null, null, null, null, null, 0, 126));
        assertEquals(row.hashCode(), ConversationItem.copy(row, null, null, null, null, null, 0, 126).hashCode());
        // The load-more row has no time, so it sorts apart from the conversations.
        assertNull(new LoadMoreRetry("load_more", 1, "Retry").getDateTimeStamp());
        // Status 1 prints as LOADING.
        assertEquals("LoadMore(id=load_more, status=LOADING, retryText=Retry)",
                new LoadMoreRetry("load_more", 1, "Retry").toString());
    }

    @Test
    public void rowsWithNoTextStillCompareAndHash() {
        // Null text takes part in equals and hashCode without failing, and it differs from
        // non-null text.
        assertEquals(new LoadMoreRetry("load_more", 1, null), new LoadMoreRetry("load_more", 1, null));
        assertEquals(new LoadMoreRetry("load_more", 1, null).hashCode(), new LoadMoreRetry("load_more", 1, null).hashCode());
        assertNotEquals(new LoadMoreRetry("load_more", 1, null), new LoadMoreRetry("load_more", 1, "Retry"));
        assertEquals(new MessagesDivider("d", 1, null), new MessagesDivider("d", 1, null));
        assertNotEquals(new MessagesDivider("d", 1, null), new MessagesDivider("d", 1, "Today"));
    }

    @Test
    public void messageBubbleChangesWithItsMessageButKeepsItsId() {
        Message pending = message("m1", "u1", new MessageStatus.Pending(), "Hello", null);
        MessageContainer bubble = new MessageContainer("m1", null, null, 2, 1, 1, 1, pending.c, pending, null);
        // Rebuilding around an equal message gives an equal bubble with an equal hash.
        MessageContainer same = MessageContainer.withMessage(bubble, message("m1", "u1", new MessageStatus.Pending(), "Hello", null));
        assertEquals(bubble, same);
        assertEquals(bubble.hashCode(), same.hashCode());
        // A copy of the pending message with Sent status yields a bubble that keeps messageId m1
        // but is no longer equal, since it holds the new message.
        MessageContainer sent = MessageContainer.withMessage(bubble, Message.a(pending, null, new MessageStatus.Sent(), null, null, null, null, 2043));
        assertEquals("m1", sent.messageId);
        assertNotEquals(bubble, sent);
        assertTrue(sent.message.c instanceof MessageStatus.Sent);
        // The content is carried over unchanged.
        assertEquals(pending.g, sent.message.content);
        // A direction of 0 stands for null and is refused.
        assertThrows(NullPointerException.class, () -> new MessageContainer("m1", null, null, 0, 1, 1, 1, pending.c, pending, null));
    }

    @Test
    public void messageTimeAndAuthorshipDecideOrderAndSide() {
        // A message shows, and sorts by, its creation time, or its receipt time when it has none.
        assertEquals(NOON.minusMinutes(5), message("m1", "u1", new MessageStatus.Sent(), "a", NOON.minusMinutes(5)).b());
        assertEquals(NOON, message("m2", "u1", new MessageStatus.Sent(), "a", null).b());
        Participant me = new Participant("p1", "u1", 0, null);
        assertTrue(message("m1", "u1", new MessageStatus.Sent(), "a", null).c(me));
        assertFalse(message("m1", "agent", new MessageStatus.Sent(), "a", null).c(me));
        assertFalse(message("m1", "u1", new MessageStatus.Sent(), "a", null).c(null));
    }
}
