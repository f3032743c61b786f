/*
 * Suspendable body that removes one key from the store's a map and returns Unit. b copies the
 * store and key into a new instance for a new continuation, and k builds and runs it.
 */
package app.conversation4;

import kotlin.Unit;
import kotlin.ResultKt;

public final class RemoveCachedValueAction extends U5.h_2 implements a6.p_2 {
    public final String key;
    public final v7.e_2 store;

    public RemoveCachedValueAction(v7.e_2 store, String str, S5.f_2 continuation) {
        super(2, continuation);
        this.store = store;
        this.key = str;
    }

    @Override
    public final S5.f_2 b(S5.f_2 continuation, Object obj) {
        return new RemoveCachedValueAction(this.store, this.key, continuation);
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        return ((RemoveCachedValueAction) b((S5.f_2) obj2, (l6.y_2) obj)).q(Unit.INSTANCE);
    }

    @Override
    public final Object q(Object obj) {
        // A failure result passed in on resume is rethrown before the removal.
        ResultKt.throwOnFailure(obj);
        this.store.a.remove(this.key);
        return Unit.INSTANCE;
    }
}
