/*
 * Saves a handleConversationUpdate call while it is suspended, keeping the Conversation being
 * handled and the repository in fields; q then calls the method on owner again with null and this
 * frame.
 */
package app.conversation4;

import zendesk.conversationkit.android.model.Conversation;

/**
 * Resumption frame for handleConversationUpdate. The conversation and savedRepository are kept
 * across suspensions.
 */
public final class HandleConversationUpdateContinuation extends U5.c_2 {
    public Conversation conversation;
    public ConversationRepository savedRepository;
    public Object result;
    public int label;
    public final ConversationRepository owner;

    public HandleConversationUpdateContinuation(ConversationRepository conversationRepository, U5.c_2 continuation) {
        super(continuation);
        this.owner = conversationRepository;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // Only label's sign bit is set before handleConversationUpdate is called again.
        this.label |= Integer.MIN_VALUE;
        // Null stands in for the Conversation argument, which survives only in the conversation
        // field.
        return this.owner.handleConversationUpdate(null, this);
    }
}
