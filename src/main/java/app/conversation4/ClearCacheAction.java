/*
 * Suspendable body with two inputs that clears the store's a map and returns Unit. b makes a fresh
 * copy bound to a new continuation, and k builds that copy and runs it at once.
 */
package app.conversation4;

import kotlin.Unit;
import kotlin.ResultKt;

public final class ClearCacheAction extends U5.h_2 implements a6.p_2 {
    public final v7.e_2 store;

    public ClearCacheAction(v7.e_2 store, S5.f_2 continuation) {
        super(2, continuation);
        this.store = store;
    }

    @Override
    public final S5.f_2 b(S5.f_2 continuation, Object obj) {
        return new ClearCacheAction(this.store, continuation);
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        return ((ClearCacheAction) b((S5.f_2) obj2, (l6.y_2) obj)).q(Unit.INSTANCE);
    }

    @Override
    public final Object q(Object obj) {
        // A failure result passed in on resume is rethrown before any clearing happens.
        ResultKt.throwOnFailure(obj);
        this.store.a.clear();
        return Unit.INSTANCE;
    }
}
