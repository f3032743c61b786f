/*
 * Holds the local values of one buildCreateConversationRequest call across its suspensions, with
 * owner naming the repository the call runs on. q stores the value it is given in result and calls
 * the method again with this object as the last argument.
 */
package app.conversation4;

/**
 * Resumption frame for buildCreateConversationRequest. The state, name and five values survive
 * each suspension.
 */
public final class BuildCreateConversationRequestContinuation extends U5.c_2 {
    public Object firstValue;
    public Object secondValue;
    public Object thirdValue;
    public Enum state;
    public Object fourthValue;
    public Object fifthValue;
    public String name;
    public Object result;
    public int label;
    /**
     * Fixed at construction, so every re-entry goes to the same repository.
     */
    public final ConversationRepository owner;

    public BuildCreateConversationRequestContinuation(ConversationRepository conversationRepository, U5.c_2 continuation) {
        super(continuation);
        this.owner = conversationRepository;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // Only label's sign bit changes before the call is re-entered with this frame.
        this.label |= Integer.MIN_VALUE;
        return this.owner.buildCreateConversationRequest(null, null, null, this);
    }
}
