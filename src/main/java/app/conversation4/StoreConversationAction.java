/*
 * Suspendable body that writes one Conversation into the store's cache and returns Unit. k builds
 * a fresh copy through b, carrying the same store and conversation, and runs it.
 */
package app.conversation4;

import zendesk.conversationkit.android.model.Conversation;
import kotlin.Unit;
import kotlin.ResultKt;

public final class StoreConversationAction extends U5.h_2 implements a6.p_2 {
    public final Conversation conversation;
    public final v7.e_2 store;

    public StoreConversationAction(v7.e_2 store, Conversation conversation, S5.f_2 continuation) {
        super(2, continuation);
        this.store = store;
        this.conversation = conversation;
    }

    @Override
    public final S5.f_2 b(S5.f_2 continuation, Object obj) {
        return new StoreConversationAction(this.store, this.conversation, continuation);
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        return ((StoreConversationAction) b((S5.f_2) obj2, (l6.y_2) obj)).q(Unit.INSTANCE);
    }

    @Override
    public final Object q(Object obj) {
        ResultKt.throwOnFailure(obj);
        f8.b_2 cache = this.store.a;
        Conversation conversation = this.conversation;
        // The entry is keyed by the conversation's a field and tagged with Conversation.class, the
        // same class GetCachedValueAction passes when it reads by key.
        cache.b(conversation.a, conversation, Conversation.class);
        return Unit.INSTANCE;
    }
}
