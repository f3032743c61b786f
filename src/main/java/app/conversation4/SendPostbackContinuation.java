/*
 * Carries sendPostback's suspended state. q stores the resumed value, sets label's sign bit, and
 * re-enters the static sendPostback with repository and this frame.
 */
package app.conversation4;

/**
 * Resumption frame for sendPostback. The names, payload, avatar, settings and values survive each
 * suspension.
 */
public final class SendPostbackContinuation extends U5.c_2 {
    public Object avatar;
    public String firstName;
    public Object firstValue;
    public String lastName;
    public String name;
    public String payload;
    /**
     * This is the repository sendPostback runs on. It is final and fixed when the frame is built,
     * so every resume goes back to the same instance.
     */
    public final ConversationRepository repository;
    public Object secondValue;
    public Object settings;
    public Object thirdValue;
    public Object result;
    public int label;

    public SendPostbackContinuation(ConversationRepository conversationRepository, U5.c_2 continuation) {
        super(continuation);
        this.repository = conversationRepository;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // Only the sign bit of label changes before sendPostback is re-entered.
        this.label |= Integer.MIN_VALUE;
        // The null argument means the names, payload, avatar and settings are available after a
        // suspension only through this frame's fields.
        return ConversationRepository.sendPostback(this.repository, null, this);
    }
}
