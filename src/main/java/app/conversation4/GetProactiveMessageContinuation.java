/*
 * Holds a suspended getProactiveMessage call, with its p7.o_2 argument in request, while q
 * re-enters the static method with owner, a null argument and this frame.
 */
package app.conversation4;

/**
 * Resumption frame for getProactiveMessage. request keeps its argument across a suspension.
 */
public final class GetProactiveMessageContinuation extends U5.c_2 {
    public int label;
    /**
     * q passes null in the argument's place, so this field is all that keeps the original value.
     */
    public p7.o_2 request;
    public Object result;
    public final ConversationRepository owner;

    public GetProactiveMessageContinuation(ConversationRepository conversationRepository, U5.c_2 continuation) {
        super(continuation);
        this.owner = conversationRepository;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // Sets the sign bit only; the low bits of label stay the same.
        this.label |= Integer.MIN_VALUE;
        return ConversationRepository.getProactiveMessage(this.owner, null, this);
    }
}
