/*
 * Keeps the locals of ConversationStore.loadMoreMessages across a suspension: the store,
 * conversation id, requested amount, a flow and a value, plus result and label. q re-enters
 * loadMoreMessages with this object and a null first argument, so the call continues from these
 * fields.
 */
package app.conversation2;

public final class LoadMoreMessagesContinuation extends U5.c_2 {
    public ConversationStore currentStore;
    public String conversationId;
    public double amount;
    public o6.J_2 flow;
    public Object value;
    public Object result;
    public int label;
    public final ConversationStore store;

    public LoadMoreMessagesContinuation(ConversationStore store, U5.c_2 completion) {
        super(completion);
        this.store = store;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        // Flags the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return ConversationStore.loadMoreMessages(this.store, null, this);
    }
}
