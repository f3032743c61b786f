/*
 * Holds the state of one createConversation call while it is suspended, and through q re-enters
 * that static method with owner and this frame so it can continue from the saved label.
 */
package app.conversation4;

/**
 * Resumption frame for createConversation. savedRepository is held across a suspension.
 */
public final class CreateConversationContinuation extends U5.c_2 {
    /**
     * Repository kept in the frame for use after the call resumes.
     */
    public ConversationRepository savedRepository;
    public Object result;
    public int label;
    public final ConversationRepository owner;

    public CreateConversationContinuation(ConversationRepository conversationRepository, U5.c_2 continuation) {
        super(continuation);
        this.owner = conversationRepository;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // Sets the sign bit only; the low bits of label stay as they were.
        this.label |= Integer.MIN_VALUE;
        return ConversationRepository.createConversation(this.owner, null, this);
    }
}
