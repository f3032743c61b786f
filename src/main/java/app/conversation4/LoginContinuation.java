/*
 * Carries login's suspended state. When q is called it stores the incoming value, sets label's
 * sign bit, and calls login again with this frame in place of fresh arguments.
 */
package app.conversation4;

/**
 * Resumption frame for login. The four values and name survive each suspension here.
 */
public final class LoginContinuation extends U5.c_2 {
    public Object firstValue;
    public Object secondValue;
    public Object thirdValue;
    public Object fourthValue;
    public String name;
    public Object result;
    public int label;
    public final ConversationRepository owner;

    public LoginContinuation(ConversationRepository conversationRepository, U5.c_2 continuation) {
        super(continuation);
        this.owner = conversationRepository;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // Sets the sign bit, leaving the low bits of label alone.
        this.label |= Integer.MIN_VALUE;
        // Every argument but the repository is null, so whatever login needs after a suspension
        // has to be held in this frame's fields.
        return ConversationRepository.login(this.owner, null, this);
    }
}
