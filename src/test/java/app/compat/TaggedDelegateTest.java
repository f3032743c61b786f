/*
 * Checks two uses of TaggedDelegate. One instance records, for each conversation id, where a
 * new-messages divider belongs. Another, built from a context and credentials, holds an Intent in
 * its value field. The first test feeds a conversation through recordUnreadTime and reads the
 * result back with getLatestTime. The second inspects the intent and the static credentials that
 * construction leaves behind.
 */
package app.compat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import java.time.LocalDateTime;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.auth.AuthRequest;
import app.conversationslist.ConversationsListKeys;
import app.model.ConversationState;
import zendesk.conversationkit.android.model.Author;
import zendesk.conversationkit.android.model.Conversation;
import zendesk.conversationkit.android.model.Message;
import zendesk.conversationkit.android.model.MessageContent;
import zendesk.conversationkit.android.model.MessageStatus;
import zendesk.conversationkit.android.model.Participant;
import zendesk.messaging.android.internal.conversationslistscreen.ConversationsListActivity;

/** TaggedDelegate's messaging roles: the new-messages divider map (kind 8) and the list's intent (kind 10). */
@RunWith(RobolectricTestRunner.class)
public class TaggedDelegateTest {
    /**
     * Builds a sent text message. The id doubles as the local id, the author string fills two of
     * the Author fields, and one time is passed for both timestamp arguments.
     */
    private static Message message(String id, String author, LocalDateTime received) {
        return new Message(id, new Author(author, A7.h_2.USER, author, null), new MessageStatus.Sent(), received, received, 0.0,
                new MessageContent.Text("x", null), null, null, id, null);
    }

    @Test
    public void theDividerMapKeepsTheFirstMessageFromOthersAfterTheLastRead() {
        LocalDateTime lastRead = LocalDateTime.of(2024, 3, 3, 12, 0);
        Participant me = new Participant("p", "me", 2, lastRead);
        Conversation conversation = new Conversation("c", null, true, ConversationState.IDLE, lastRead, me, Collections.singletonList(me),
                Arrays.asList(message("1", "agent", lastRead.minusMinutes(5)), message("2", "me", lastRead.plusMinutes(1)),
                        message("3", "agent", lastRead.plusMinutes(2)), message("4", "agent", lastRead.plusMinutes(3))), false);
        TaggedDelegate dividers = new TaggedDelegate(8);
        // Nothing has been recorded yet, so the lookup for "c" gives null.
        assertNull(dividers.getLatestTime("c"));
        dividers.recordUnreadTime(conversation);
        // The last read is at 12:00. Message 1 is older, and message 2 is by the participant's own
        // user "me", so message 3 at 12:02 is the first that counts; the later message 4 does not
        // replace it.
        assertEquals(lastRead.plusMinutes(2), dividers.getLatestTime("c"));
    }

    @Test
    public void theListIntentCarriesTheChannelKey() {
        AuthRequest credentials = new AuthRequest("key123");
        Intent intent = (Intent) new TaggedDelegate(RuntimeEnvironment.getApplication(), credentials).value;
        assertEquals(ConversationsListActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("channelKey=key123", intent.getStringExtra("CREDENTIALS"));
        // Building the delegate also stores the credentials in a static field, and that field
        // outlives this test.
        assertEquals(credentials, ConversationsListKeys.zendeskCredentials);
    }
}
