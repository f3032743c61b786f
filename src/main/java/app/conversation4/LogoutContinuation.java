/*
 * Keeps the suspended state of ConversationRepository.logout: the values saved between suspension
 * points, the last result and the label. Resuming this object re-enters logout with it, so logout
 * can pick up where it left off.
 */
package app.conversation4;

public final class LogoutContinuation extends U5.c_2 {
    public w7.e_2 client;
    public String conversationId;
    public String firstName;
    public String lastName;
    public String name;
    public final ConversationRepository repository;
    public ConversationRepository savedRepository;
    public app.events.ClientInfoBuilder settings;
    public Object result;
    public int label;

    public LogoutContinuation(ConversationRepository conversationRepository, U5.c_2 continuation) {
        super(continuation);
        this.repository = conversationRepository;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // The sign bit of label is set before re-entering logout, which logout can test to tell a
        // resumption from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return ConversationRepository.logout(this.repository, this);
    }
}
