/*
 * Resumes a suspended getProfile call: q stores the incoming value in result, marks label and
 * calls the static method with owner and this frame.
 */
package app.conversation4;

/**
 * Resumption frame for getProfile, which receives this object back on resume.
 */
public final class GetProfileContinuation extends U5.c_2 {
    public int label;
    /**
     * Last value the frame was resumed with, set before every re-entry.
     */
    public Object result;
    public final ConversationRepository owner;

    public GetProfileContinuation(ConversationRepository conversationRepository, U5.c_2 continuation) {
        super(continuation);
        this.owner = conversationRepository;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // The sign bit alone is set on label.
        this.label |= Integer.MIN_VALUE;
        return ConversationRepository.getProfile(this.owner, this);
    }
}
