/*
 * Carries postEvent's suspended state. q records the resumed value and the sign bit, then
 * re-enters postEvent on repository.
 */
package app.conversation4;

/**
 * Resumption frame for postEvent, which is handed this object back on resume.
 */
public final class PostEventContinuation extends U5.c_2 {
    public Object result;
    public int label;
    public final ConversationRepository repository;

    public PostEventContinuation(ConversationRepository conversationRepository, U5.c_2 continuation) {
        super(continuation);
        this.repository = conversationRepository;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // Sets the sign bit alone on label.
        this.label |= Integer.MIN_VALUE;
        // The argument after the repository is null, so nothing beyond result and label carries
        // across for postEvent.
        return ConversationRepository.postEvent(this.repository, null, this);
    }
}
