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
    /** As the frame of the instance call (ConversationViewModel.loadConversation): the view model, kept across a suspension. */
    public ConversationViewModel viewModel;
    public final /* synthetic */ ConversationViewModel owner;

    public LoadConversationContinuation(ConversationStore store, U5.c_2 completion) {
        super(completion);
        this.store = store;
        this.owner = null;
    }

    public LoadConversationContinuation(ConversationViewModel conversationViewModel, U5.c_2 c_2Var) {
        super(c_2Var);
        this.store = conversationViewModel;
        this.owner = conversationViewModel;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        // Flags the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return ConversationStore.loadConversation(this.store, this);
    }
}
