/*
 * Carries mergePendingMessages' suspended state. Resuming through q stores the incoming value and
 * runs that method again on owner, passing this frame.
 */
package app.conversation4;

import zendesk.conversationkit.android.model.Conversation;

/**
 * Resumption frame for mergePendingMessages. The conversation and savedRepository are held across
 * suspensions.
 */
public final class MergePendingMessagesContinuation extends U5.c_2 {
    public Conversation conversation;
    public ConversationRepository savedRepository;
    public Object result;
    public int label;
    public final ConversationRepository owner;

    public MergePendingMessagesContinuation(ConversationRepository conversationRepository, U5.c_2 continuation) {
        super(continuation);
        this.owner = conversationRepository;
    }

    @Override
    public final Object q(Object obj) {
        // The value is stored before the method is re-entered, so it is already on the frame when
        // mergePendingMessages runs again.
        this.result = obj;
        // Only the sign bit is set before mergePendingMessages is re-entered.
        this.label |= Integer.MIN_VALUE;
        // This is an instance call on owner, and its only argument is null, so anything needed
        // after resuming must come from this frame.
        return this.owner.mergePendingMessages(null, this);
    }
}
