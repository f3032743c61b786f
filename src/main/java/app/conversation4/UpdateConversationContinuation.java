/*
 * Carries updateConversation's suspended state. q stores the resumed value, sets label's sign bit,
 * and calls updateConversation again with owner and this frame.
 */
package app.conversation4;

/**
 * Resumption frame for updateConversation. The ids, typing and values are kept across suspensions.
 */
public final class UpdateConversationContinuation extends U5.c_2 {
    public String conversationId;
    public Object firstValue;
    public Object secondValue;
    public app.events.ClientInfoBuilder typing;
    public String userId;
    public Object result;
    public int label;
    /**
     * This is the repository passed back on every resume. It is final, so the frame never switches
     * repositories.
     */
    public final ConversationRepository owner;

    public UpdateConversationContinuation(ConversationRepository conversationRepository, U5.c_2 continuation) {
        super(continuation);
        this.owner = conversationRepository;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // Sets label's sign bit only, leaving the low bits alone.
        this.label |= Integer.MIN_VALUE;
        // The argument after owner is null, so the ids, typing and values have to be on this frame
        // by the time it resumes.
        return ConversationRepository.updateConversation(this.owner, null, this);
    }
}
