/*
 * Keeps getConversation's state across a suspension; q saves the value it is resumed with and
 * calls the static method again with owner, null and this frame.
 */
package app.conversation4;

/**
 * Resumption frame for getConversation. savedRepository is kept between suspensions.
 */
public final class GetConversationContinuation extends U5.c_2 {
    public ConversationRepository savedRepository;
    public Object result;
    public int label;
    public final ConversationRepository owner;

    public GetConversationContinuation(ConversationRepository conversationRepository, U5.c_2 continuation) {
        super(continuation);
        // Set once here, so q always resumes on this repository.
        this.owner = conversationRepository;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // Only label's sign bit is set before getConversation is called again.
        this.label |= Integer.MIN_VALUE;
        return ConversationRepository.getConversation(this.owner, null, this);
    }
}
