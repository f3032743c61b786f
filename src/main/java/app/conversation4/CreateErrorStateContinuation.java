/*
 * Keeps createErrorState's state between suspensions and re-enters that instance method on owner,
 * handing back this frame so the error and repository saved here are reachable again.
 */
package app.conversation4;

/**
 * Resumption frame for createErrorState. The error and savedRepository survive each suspension.
 */
public final class CreateErrorStateContinuation extends U5.c_2 {
    public Throwable error;
    public ConversationRepository savedRepository;
    public Object result;
    public int label;
    public final ConversationRepository owner;

    public CreateErrorStateContinuation(ConversationRepository conversationRepository, U5.c_2 continuation) {
        super(continuation);
        this.owner = conversationRepository;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // Sets the sign bit of label alone, keeping its low bits.
        this.label |= Integer.MIN_VALUE;
        // Null takes the place of the first argument, so the Throwable can come back only through
        // the error field.
        return this.owner.createErrorState(null, this);
    }
}
