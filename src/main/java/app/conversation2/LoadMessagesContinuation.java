/*
 * Resumes loadMessages: q keeps the passed result, sets label's sign bit and re-enters
 * loadMessages with a null first argument and this continuation.
 */
package app.conversation2;

import U5.c_2;

public final class LoadMessagesContinuation extends c_2 {
    public Object result;
    public int label;
    public final /* synthetic */ ConversationViewModel owner;

    public LoadMessagesContinuation(ConversationViewModel conversationViewModel, c_2 c_2Var) {
        super(c_2Var);
        this.owner = conversationViewModel;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadMessages(null, this);
    }
}
