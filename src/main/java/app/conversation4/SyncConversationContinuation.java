/*
 * Carries syncConversation's suspended state. q stores the resumed value, sets label's sign bit,
 * and calls syncConversation again with owner and this frame.
 */
package app.conversation4;

import zendesk.conversationkit.android.model.Conversation;

/**
 * Resumption frame for syncConversation. The conversation, request and client are kept across
 * suspensions.
 */
public final class SyncConversationContinuation extends U5.c_2 {
    public u6.a_2 client;
    public Conversation conversation;
    public Object firstValue;
    public p7.t_2 request;
    public ConversationRepository savedRepository;
    public Object result;
    public int label;
    /**
     * owner is final and is the repository passed back on resume. savedRepository is a separate
     * writable field that the constructor leaves unset.
     */
    public final ConversationRepository owner;

    public SyncConversationContinuation(ConversationRepository conversationRepository, U5.c_2 continuation) {
        super(continuation);
        this.owner = conversationRepository;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // Sets label's sign bit alone, then calls syncConversation again with this object.
        this.label |= Integer.MIN_VALUE;
        // The middle argument is null, so the conversation, request and client needed after a
        // suspension have to be held on this frame.
        return ConversationRepository.syncConversation(this.owner, null, this);
    }
}
