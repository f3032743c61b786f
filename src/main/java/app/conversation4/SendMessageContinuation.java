/*
 * Keeps the suspended state of ConversationRepository.sendMessage: three saved values, two names,
 * the last result and the label.
 */
package app.conversation4;

public final class SendMessageContinuation extends U5.c_2 {
    public Object firstValue;
    public String firstName;
    public String lastName;
    public Object secondValue;
    public Object thirdValue;
    public Object result;
    public int label;
    public final ConversationRepository owner;

    public SendMessageContinuation(ConversationRepository conversationRepository, U5.c_2 continuation) {
        super(continuation);
        this.owner = conversationRepository;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Resuming re-enters sendMessage with this continuation and passes null as the second
        // argument.
        return ConversationRepository.sendMessage(this.owner, null, this);
    }
}
