/*
 * Suspendable body that reads a Conversation from the store's cache by key and returns what the
 * cache's a(Class, key) lookup yields. k builds a fresh copy through b and runs it with Unit as
 * the resume value.
 */
package app.conversation4;

import zendesk.conversationkit.android.model.Conversation;
import kotlin.Unit;
import kotlin.ResultKt;

public final class GetCachedValueAction extends U5.h_2 implements a6.p_2 {
    public final String key;
    public final v7.e_2 store;

    public GetCachedValueAction(v7.e_2 store, String str, S5.f_2 continuation) {
        super(2, continuation);
        this.store = store;
        this.key = str;
    }

    @Override
    public final S5.f_2 b(S5.f_2 continuation, Object obj) {
        // The copy carries the same store and key, so each run starts from its own instance.
        return new GetCachedValueAction(this.store, this.key, continuation);
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        return ((GetCachedValueAction) b((S5.f_2) obj2, (l6.y_2) obj)).q(Unit.INSTANCE);
    }

    @Override
    public final Object q(Object obj) {
        ResultKt.throwOnFailure(obj);
        f8.b_2 cache = this.store.a;
        Conversation.class.getName();
        return cache.a(Conversation.class, this.key);
    }
}
