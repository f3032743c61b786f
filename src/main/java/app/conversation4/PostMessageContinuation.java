/*
 * Carries postMessage's suspended state. q stores the resumed value, sets label's sign bit, and
 * calls the static postMessage again with owner and this frame.
 */
package app.conversation4;

import zendesk.conversationkit.android.model.Conversation;

/**
 * Resumption frame for postMessage. The conversation objects and values are held across
 * suspensions.
 */
public final class PostMessageContinuation extends U5.c_2 {
    public u6.a_2 conversation;
    public Conversation conversationObject;
    public Object firstValue;
    public Object fourthValue;
    /**
     * This is the repository handed back to postMessage on every resume. It is final and fixed at
     * construction.
     */
    public final ConversationRepository owner;
    public Object thirdValue;
    public Object result;
    public int label;

    public PostMessageContinuation(ConversationRepository conversationRepository, U5.c_2 continuation) {
        super(continuation);
        this.owner = conversationRepository;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // Sets only the sign bit, then calls postMessage again with this same frame.
        this.label |= Integer.MIN_VALUE;
        // The argument in the middle is null, so the conversations and values postMessage needs
        // after a suspension come only from this frame's fields.
        return ConversationRepository.postMessage(this.owner, null, this);
    }
}
