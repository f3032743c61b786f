/*
 * Carries updateUserLocale's suspended state. q stores the resumed value, sets label's sign bit,
 * and calls updateUserLocale again with repository and this frame.
 */
package app.conversation4;

/**
 * Resumption frame for updateUserLocale, which receives this object again on resume.
 */
public final class UpdateUserLocaleContinuation extends U5.c_2 {
    public Object result;
    public int label;
    public final ConversationRepository repository;

    public UpdateUserLocaleContinuation(ConversationRepository conversationRepository, U5.c_2 continuation) {
        super(continuation);
        this.repository = conversationRepository;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // Only the sign bit of label is set.
        this.label |= Integer.MIN_VALUE;
        // The second argument is null, so result and label are all that carry over for this
        // method.
        return ConversationRepository.updateUserLocale(this.repository, null, this);
    }
}
