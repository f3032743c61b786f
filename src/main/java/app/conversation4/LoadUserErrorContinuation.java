/*
 * Keeps loadUserError's state when it suspends; q records the value it is resumed with and calls
 * loadUserError on owner again, passing this frame as its only argument.
 */
package app.conversation4;

/**
 * Resumption frame for loadUserError. savedRepository is held between suspensions.
 */
public final class LoadUserErrorContinuation extends U5.c_2 {
    public ConversationRepository savedRepository;
    public Object result;
    /**
     * Starts at 0, the default for an int field, and no code in this class sets its low bits.
     */
    public int label;
    public final ConversationRepository owner;

    public LoadUserErrorContinuation(ConversationRepository conversationRepository, U5.c_2 continuation) {
        super(continuation);
        this.owner = conversationRepository;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // Only the sign bit changes before loadUserError is re-entered.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadUserError(this);
    }
}
