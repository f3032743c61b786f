/*
 * Checks the small factories and mappers that turn engine results into public conversation events.
 * Each factory takes a result and an int variant that chooses which event it builds. For
 * ConversationFactory, variant 0 expects a Success and variant 1 a Failure, and a result of the
 * other kind fails with ClassCastException. ConversationMapper exposes static functions: third
 * wraps a conversation in ConversationUpdated, and first rejects null.
 */
package app.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import app.model.ConversationState;
import java.util.Collections;
import lorlavex.state.ConversationAddedFailure;
import lorlavex.state.ConversationAddedSuccess;
import lorlavex.state.ConversationRemovedFailure;
import lorlavex.state.ConversationRemovedSuccess;
import lorlavex.state.ConversationUpdated;
import lorlavex.state.Failure;
import lorlavex.state.PostbackFailure;
import lorlavex.state.PostbackSuccess;
import lorlavex.state.Success;
import org.junit.Test;
import zendesk.conversationkit.android.model.Conversation;

/** The engine's effects turn into the public events its listeners receive. */
public class EngineEventsTest {

    /**
     * Builds an idle conversation that differs only by id; the assertions rely on two calls with
     * the same id being equal.
     */
    private static Conversation conversation(String id) {
        return new Conversation(id, "Support", true, ConversationState.IDLE, null, null,
                Collections.emptyList(), Collections.emptyList(), false);
    }

    @Test
    public void effectsBecomePublicEvents() {
        ConversationAddedResult added = new ConversationAddedResult(new Success(conversation("c1")));
        // Variant 0 with a Success yields ConversationAddedSuccess carrying the same conversation.
        assertEquals(new ConversationAddedSuccess(conversation("c1")), new ConversationFactory(added, 0).invoke());
        Throwable offline = new IllegalStateException("offline");
        ConversationRemovedResult removeFailed = new ConversationRemovedResult(new Failure(offline));
        // In PushTokenHolderFactory, variant 1 maps a Failure to ConversationRemovedFailure with
        // the same cause, and variant 0 maps a Success holding the id to
        // ConversationRemovedSuccess.
        assertEquals(new ConversationRemovedFailure(offline), new PushTokenHolderFactory(removeFailed, 1).invoke());
        assertEquals(new ConversationRemovedSuccess("c1"),
                new PushTokenHolderFactory(new ConversationRemovedResult(new Success("c1")), 0).invoke());
        // ActionFactory takes the Success or Failure directly, with variants 1 and 2 for the two
        // outcomes.
        assertEquals(new PostbackSuccess("action-1"), new ActionFactory(new Success("action-1"), 1).invoke());
        assertEquals(new PostbackFailure(offline), new ActionFactory(new Failure(offline), 2).invoke());
        assertEquals(new ConversationUpdated(conversation("c2")), ConversationMapper.third.invoke(conversation("c2")));
    }

    @Test
    public void aResultOfTheWrongKindIsRefused() {
        // Each variant must meet the result it was made for.
        ConversationAddedResult failed = new ConversationAddedResult(new Failure(new IllegalStateException()));
        // A Failure given to variant 0 is cast as a Success and throws.
        assertThrows(ClassCastException.class, () -> new ConversationFactory(failed, 0).invoke());
        assertEquals(new ConversationAddedFailure(((Failure) failed.result).cause), new ConversationFactory(failed, 1).invoke());
        assertThrows(NullPointerException.class, () -> ConversationMapper.first.invoke(null));
    }
}
