/*
 * Carries applyConversation's suspended state: the viewModel and state locals plus result and
 * label. q stores the result, sets label's sign bit and calls applyConversation again with itself.
 */
package app.conversation2;

import U5.c_2;

public final class ApplyConversationContinuation extends c_2 {
    public ConversationViewModel viewModel;
    public ConversationViewState state;
    public Object result;
    public int label;
    public final /* synthetic */ ConversationViewModel owner;

    public ApplyConversationContinuation(ConversationViewModel conversationViewModel, c_2 c_2Var) {
        super(c_2Var);
        this.owner = conversationViewModel;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.applyConversation(null, null, this);
    }
}
