package app.conversation2;

import zendesk.conversationkit.android.model.Conversation;

/**
 * Keeps the store and the loaded conversation across suspensions of loadConversation. q stores the
 * result and calls loadConversation again.
 */
public final class LoadConversationContinuation extends U5.c_2 {
    public ConversationStore currentStore;
    public Conversation conversation;
    public Object result;
    public int label;
    public final ConversationStore store;

    public LoadConversationContinuation(ConversationStore store, U5.c_2 completion) {
        super(completion);
        this.store = store;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        // Flags the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return ConversationStore.loadConversation(this.store, this);
    }
}
