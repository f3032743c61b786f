/*
 * Carries transformConversation's suspended state. q saves the resumed value and runs
 * transformConversation again on owner with this frame.
 */
package app.conversation4;

/**
 * Resumption frame for transformConversation. conversationId and savedRepository survive
 * suspensions.
 */
public final class TransformConversationContinuation extends U5.c_2 {
    public String conversationId;
    public Object firstValue;
    public ConversationRepository savedRepository;
    public Object result;
    public int label;
    /**
     * This is the repository the method is re-entered on. It is final and set once by the
     * constructor.
     */
    public final ConversationRepository owner;

    public TransformConversationContinuation(ConversationRepository conversationRepository, U5.c_2 continuation) {
        super(continuation);
        this.owner = conversationRepository;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // Sets label's sign bit alone, leaving the low bits untouched.
        this.label |= Integer.MIN_VALUE;
        // This is an instance call on owner with both arguments null, so conversationId and the
        // other fields must carry the inputs across a suspension.
        return this.owner.transformConversation(null, null, this);
    }
}
