/*
 * Carries one fetchConversation call across its suspension points, keeping the request, repository
 * and two intermediate values in fields while q re-enters the static method with owner, null and
 * this frame.
 */
package app.conversation4;

/**
 * Resumption frame for fetchConversation. request, savedRepository and the values are kept across
 * suspensions.
 */
public final class FetchConversationContinuation extends U5.c_2 {
    public p7.q_2 request;
    public ConversationRepository savedRepository;
    /**
     * Plain Object slots that nothing in this class reads; fetchConversation decides what they
     * hold.
     */
    public Object firstValue;
    public Object secondValue;
    public Object result;
    public int label;
    public final ConversationRepository owner;

    public FetchConversationContinuation(ConversationRepository conversationRepository, U5.c_2 continuation) {
        super(continuation);
        this.owner = conversationRepository;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // Only the sign bit changes; the rest of label is kept.
        this.label |= Integer.MIN_VALUE;
        return ConversationRepository.fetchConversation(this.owner, null, this);
    }
}
