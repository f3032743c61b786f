/*
 * Resume state for ConversationStore.updateConversationState, keeping the store and a
 * ConversationViewState across a suspension; q passes null for both regular arguments and this
 * object, so the resumed call works from the saved fields.
 */
package app.conversation2;

public final class UpdateConversationStateContinuation extends U5.c_2 {
    public ConversationStore currentStore;
    public ConversationViewState status;
    public Object result;
    public int label;
    public final ConversationStore store;

    public UpdateConversationStateContinuation(ConversationStore store, U5.c_2 completion) {
        super(completion);
        this.store = store;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        // Flags the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return this.store.updateConversationState(null, null, this);
    }
}
