/*
 * Carries requestConversation's suspended state. q saves the resumed value, sets label's sign bit,
 * and re-enters the method on repository with this frame.
 */
package app.conversation4;

public final class RequestConversationContinuation extends U5.c_2 {
    public w7.e_2 client;
    public String conversationId;
    public Object firstValue;
    public final ConversationRepository repository;
    public Object result;
    public int label;

    public RequestConversationContinuation(ConversationRepository conversationRepository, U5.c_2 continuation) {
        super(continuation);
        this.repository = conversationRepository;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // Only the sign bit is set; label's other bits stay as they were.
        this.label |= Integer.MIN_VALUE;
        // All three arguments are null, so client, conversationId and firstValue must carry what
        // the method needs across a suspension.
        return this.repository.requestConversation(null, null, null, this);
    }
}
