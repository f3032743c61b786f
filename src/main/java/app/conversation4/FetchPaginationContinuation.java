/*
 * Lets fetchPagination resume after suspending: q stores the value it is resumed with in result,
 * marks label and calls the static method again with owner, 0 and this frame.
 */
package app.conversation4;

/**
 * Resumption frame for fetchPagination, which gets this object back when it resumes.
 */
public final class FetchPaginationContinuation extends U5.c_2 {
    public int label;
    public Object result;
    public final ConversationRepository owner;

    public FetchPaginationContinuation(ConversationRepository conversationRepository, U5.c_2 continuation) {
        super(continuation);
        this.owner = conversationRepository;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // Sets the sign bit alone; the rest of label is untouched.
        this.label |= Integer.MIN_VALUE;
        // 0 fills the int argument, and no field here keeps the value first passed.
        return ConversationRepository.fetchPagination(this.owner, 0, this);
    }
}
