/*
 * Holds the resume state for ConversationStore.handleAction: q stores the result, flags label and
 * calls handleAction again with this object, which reads both to continue.
 */
package app.conversation2;

public final class HandleActionContinuation extends U5.c_2 {
    public Object result;
    public int label;
    public final ConversationStore store;

    public HandleActionContinuation(ConversationStore store, U5.c_2 completion) {
        super(completion);
        this.store = store;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        // Flags the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return this.store.handleAction(null, this);
    }
}
