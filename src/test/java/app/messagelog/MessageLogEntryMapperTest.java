/*
 * Checks the entries MessageLogEntryMapper builds from a conversation, and the receipt labels
 * ServiceHolder builds for single messages. Both run against a themed activity and a clock pinned
 * a few minutes after Messages.NOON. The first test maps four messages spread over two days and
 * walks the result entry by entry. The second sends messages with different statuses and
 * directions to buildStatusLabel and reads back the icon and the label.
 */
package app.messagelog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;


import java.time.LocalDateTime;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.model.ConversationState;
import app.multi.ServiceHolder;
import app.support.TaggedHandler;
import host.ActivityHolder;
import chat.items.LoadMoreFailed;
import chat.items.MessageContainer;
import chat.items.MessagesDivider;
import chat.items.QuickReply;
import chat.items.TypingIndicator;
import chat.items.UserMessage;
import zendesk.conversationkit.android.model.Conversation;
import zendesk.conversationkit.android.model.Message;
import zendesk.conversationkit.android.model.MessageAction;
import zendesk.conversationkit.android.model.MessageStatus;
import zendesk.conversationkit.android.model.Participant;

/** The message log's entries for a conversation, as the conversation screen maps them. */
@RunWith(RobolectricTestRunner.class)
public class MessageLogEntryMapperTest {
    @Test
    public void aConversationBecomesGroupedMessagesWithDividersReceiptsQuickRepliesAndTyping() {
        j.i_2 activity = Robolectric.buildActivity(j.i_2.class).setup().get();
        activity.setTheme(zendesk.messaging.R.style.MessagingTheme);
        LocalDateTime t = Messages.NOON;
        List<Message> messages = Arrays.asList(
                Messages.message("1", "me", new MessageStatus.Sent(), t.minusDays(1), Messages.text("Hi", null)),
                Messages.message("2", "agent", new MessageStatus.Sent(), t, Messages.text("Hello", null)),
                Messages.message("3", "agent", new MessageStatus.Sent(), t.plusMinutes(1), Messages.text("How can I help?", null)),
                Messages.message("4", "agent", new MessageStatus.Sent(), t.plusMinutes(2), Messages.text("Pick one",
                        Collections.singletonList(new MessageAction.Reply("r1", null, "Billing", null, "BILLING")))));
        Participant me = new Participant("p", "me", 3, t.minusDays(1));
        Conversation conversation = new Conversation("c", null, true, ConversationState.IDLE, t, me, Collections.singletonList(me), messages, true);
        // The clock is pinned at ten minutes past noon, so the last agent message, received at
        // 12:02, is eight minutes old when its receipt is built.
        ServiceHolder labels = new ServiceHolder(new ActivityHolder(activity), new TaggedHandler(activity), (kotlin.jvm.functions.Function0) () -> t.plusMinutes(10), 6);

        // One minute past noon places the new-messages divider: message 3, received at exactly
        // that time, lands after the divider, so the boundary includes equal times.
        List entries = new MessageLogEntryMapper(labels).map(conversation, t.plusMinutes(1), new UserMessage("https://example.com/a.png"), 2);

        assertEquals(2, ((LoadMoreFailed) entries.get(0)).status);
        assertEquals("March 2", ((MessagesDivider) entries.get(1)).text);
        MessageContainer mine = (MessageContainer) entries.get(2);
        // Direction 2 marks the messages written by "me" and 1 those written by the agent; the
        // user's sent message still gets no receipt.
        assertEquals(2, mine.direction);
        assertNull(mine.receipt);
        assertEquals("March 3", ((MessagesDivider) entries.get(3)).text);
        MessageContainer hello = (MessageContainer) entries.get(4);
        assertEquals(1, hello.direction);
        // The label is the author's display name, which Messages.message builds as "Agent " plus
        // the author id.
        assertEquals("Agent agent", hello.label);
        // The new-messages divider splits the agent's group.
        assertEquals(1, hello.position);
        assertEquals(1, ((MessagesDivider) entries.get(5)).type);
        MessageContainer top = (MessageContainer) entries.get(6);
        MessageContainer bottom = (MessageContainer) entries.get(7);
        assertEquals(2, top.position);
        // Of the two agent messages after the divider, only the last one gets the avatar and the
        // receipt.
        assertNull(top.avatarUrl);
        assertEquals(4, bottom.position);
        assertEquals("https://example.com/agent.png", bottom.avatarUrl);
        // At eight minutes old the label starts with the receipt time, whereas the receipts test
        // shows a message thirty seconds old reading "Just now".
        assertEquals(3, bottom.receipt.icon);
        assertTrue(bottom.receipt.label.startsWith("12:02"));
        assertEquals("r1", ((MessageAction.Reply) ((QuickReply) entries.get(8)).replies.get(0)).id);
        assertEquals("https://example.com/a.png", ((TypingIndicator) entries.get(9)).avatarUrl);
        // The ten entries are one status row, two day dividers, four messages, the new-messages
        // divider, the quick replies and the typing indicator.
        assertEquals(10, entries.size());
    }

    @Test
    public void receiptsTellTheSendStatusOfOutboundMessages() {
        j.i_2 activity = Robolectric.buildActivity(j.i_2.class).setup().get();
        activity.setTheme(zendesk.messaging.R.style.MessagingTheme);
        LocalDateTime t = Messages.NOON;
        ServiceHolder labels = new ServiceHolder(new ActivityHolder(activity), new TaggedHandler(activity), (kotlin.jvm.functions.Function0) () -> t.plusSeconds(30), 6);
        assertEquals("Sending…", labels.buildStatusLabel(Messages.message("1", "me", new MessageStatus.Pending(), t, Messages.text("a", null)), 2, true).label);
        assertEquals("Sent", labels.buildStatusLabel(Messages.message("1", "me", new MessageStatus.Sent(), t, Messages.text("a", null)), 2, true).label);
        // A failed outbound message reports icon 4 and a label that mentions 50 MB.
        chat.items.MessageReceipt tooLarge = labels.buildStatusLabel(Messages.message("1", "me", new MessageStatus.Failed(A7.z_2.CONTENT_TOO_LARGE), t, Messages.text("a", null)), 2, false);
        assertEquals(4, tooLarge.icon);
        assertTrue(tooLarge.label.contains("50 MB"));
        // With direction 1 and the clock thirty seconds after receipt, the label is the relative
        // "Just now" rather than a time.
        assertEquals("Just now", labels.buildStatusLabel(Messages.message("1", "agent", new MessageStatus.Sent(), t, Messages.text("a", null)), 1, true).label);
    }
}
