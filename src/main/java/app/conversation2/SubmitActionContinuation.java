/*
 * Carries submitAction's suspended viewModel with result and label; q stores the result, sets
 * label's sign bit and re-enters submitAction with two null arguments and itself.
 */
package app.conversation2;

import U5.c_2;

public final class SubmitActionContinuation extends c_2 {
    public ConversationViewModel viewModel;
    public Object result;
    public final /* synthetic */ ConversationViewModel owner;
    public int label;

    public SubmitActionContinuation(ConversationViewModel conversationViewModel, c_2 c_2Var) {
        super(c_2Var);
        this.owner = conversationViewModel;
    }

    @Override
    public final Object q(Object obj) throws Throwable {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.submitAction(null, null, this);
    }
}
