/*
 * Carries sendPendingMessage's suspended state. q keeps the resumed value in result and calls
 * sendPendingMessage again with owner and this frame.
 */
package app.conversation4;

import zendesk.conversationkit.android.model.Conversation;

/**
 * Resumption frame for sendPendingMessage. The read conversation and the other values survive each
 * suspension.
 */
public final class SendPendingMessageContinuation extends U5.c_2 {
    public Object firstValue;
    public Object fourthValue;
    public Conversation read;
    public boolean secondValue;
    public Object thirdValue;
    public Object result;
    public int label;
    /**
     * This is the repository passed back as the first argument each time the frame resumes. It is
     * final, so one frame always serves one repository.
     */
    public final ConversationRepository owner;

    public SendPendingMessageContinuation(ConversationRepository conversationRepository, U5.c_2 continuation) {
        super(continuation);
        this.owner = conversationRepository;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // Only the sign bit changes before sendPendingMessage is re-entered with this frame.
        this.label |= Integer.MIN_VALUE;
        // The middle argument is null, so the read conversation and the other values must already
        // be on this frame when it resumes.
        return ConversationRepository.sendPendingMessage(this.owner, null, this);
    }
}
