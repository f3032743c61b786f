/*
 * Holds buildSendMessageRequest's values across suspensions. q records the value it receives in
 * result, sets label's sign bit and re-enters buildSendMessageRequest on repository with a null
 * message and this object.
 */
package app.conversation4;

public final class BuildSendMessageRequestContinuation extends U5.c_2 {
    public String firstValue;
    public String fourthValue;
    public final ConversationRepository repository;
    public app.events.SendMessage sink;
    public app.events.ClientInfoBuilder settings;
    public String thirdValue;
    public Object result;
    public int label;

    public BuildSendMessageRequestContinuation(ConversationRepository conversationRepository, U5.c_2 continuation) {
        super(continuation);
        this.repository = conversationRepository;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.buildSendMessageRequest(null, this);
    }
}
