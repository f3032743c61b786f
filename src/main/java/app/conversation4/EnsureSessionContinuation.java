/*
 * Saves ensureSession's state when it suspends; q records the value it is resumed with and calls
 * ensureSession on owner again, with this frame as the only argument.
 */
package app.conversation4;

/**
 * Resumption frame for ensureSession. savedRepository is held across a suspension.
 */
public final class EnsureSessionContinuation extends U5.c_2 {
    public ConversationRepository savedRepository;
    public Object result;
    public int label;
    public final ConversationRepository owner;

    public EnsureSessionContinuation(ConversationRepository conversationRepository, U5.c_2 continuation) {
        super(continuation);
        // owner is final, so every resumption targets the repository that created the frame.
        this.owner = conversationRepository;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // The sign bit alone is set on label.
        this.label |= Integer.MIN_VALUE;
        return this.owner.ensureSession(this);
    }
}
