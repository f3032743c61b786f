/*
 * Resume state for ConversationStore.start: q saves the result, sets the flag in label and calls
 * start with this object, which reads both to continue after its suspension point.
 */
package app.conversation2;

public final class StartContinuation extends U5.c_2 {
    public Object result;
    public int label;
    public final ConversationStore store;

    public StartContinuation(ConversationStore store, U5.c_2 completion) {
        super(completion);
        this.store = store;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        // Flags the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return this.store.start(this);
    }
}
