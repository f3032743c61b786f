/*
 * Holds the resume state for ConversationStore.refresh, including the store in use; q feeds this
 * object back into refresh, so the call continues where it suspended.
 */
package app.conversation2;

public final class RefreshContinuation extends U5.c_2 {
    public ConversationStore currentStore;
    public Object result;
    public int label;
    public final ConversationStore store;

    public RefreshContinuation(ConversationStore store, U5.c_2 completion) {
        super(completion);
        this.store = store;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        // Flags the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return this.store.refresh(this);
    }
}
