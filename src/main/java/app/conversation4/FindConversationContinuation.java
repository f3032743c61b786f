/*
 * Stores the state of a suspended findConversation call and re-enters that static method from q,
 * passing owner, null for the request and this frame so the saved request and repository come
 * back.
 */
package app.conversation4;

/**
 * Resumption frame for findConversation. Its fields hold that call's values across a suspension.
 */
public final class FindConversationContinuation extends U5.c_2 {
    public int label;
    /**
     * Separate from owner and never set by this class, so findConversation fills it.
     */
    public ConversationRepository repository;
    public p7.m_2 request;
    public Object result;
    public final ConversationRepository owner;

    public FindConversationContinuation(ConversationRepository conversationRepository, U5.c_2 continuation) {
        super(continuation);
        this.owner = conversationRepository;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // Only the sign bit is set, so the low bits of label are left as they were.
        this.label |= Integer.MIN_VALUE;
        return ConversationRepository.findConversation(this.owner, null, this);
    }
}
