package app.conversation3;

import a6.p_2;

import java.util.Map;

import l6.y_2;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.reflect.KProperty;

/**
 * Reads the stored custom-fields map inside a coroutine. k clones the lambda with b, binding the
 * caller's continuation, and hands back what q yields, which is the value read from the
 * custom-fields delegate under descriptor index 0.
 */
public final class GetCustomFieldsLambda extends U5.h_2 implements p_2 {
    public final ConversationFieldStore store;

    public GetCustomFieldsLambda(final ConversationFieldStore store, final S5.f_2 continuation) {
        super(2, continuation);
        this.store = store;
    }

    @Override
    public final S5.f_2 b(final S5.f_2 continuation, final Object value) {
        return new GetCustomFieldsLambda(this.store, continuation);
    }

    @Override
    public final Object k(final Object scope, final Object continuation) {
        final y_2 coroutineScope = (y_2) scope;
        // Unlike the clear and set lambdas, this returns the body's own result, which is the map
        // rather than Unit.INSTANCE.
        return ((GetCustomFieldsLambda) this.b((S5.f_2) continuation, coroutineScope)).q(Unit.INSTANCE);
    }

    @Override
    public final Object q(final Object result) {
        // A failed prior result is rethrown before the read.
        ResultKt.throwOnFailure(result);
        final KProperty[] properties = ConversationFieldStore.properties;
        final ConversationFieldStore store = this.store;
        // Calling getClass() throws NullPointerException if store is null.
        store.getClass();
        // The cast assumes the delegate yields a Map or null; any other type throws
        // ClassCastException.
        return (Map) store.customFieldsStore.getValue(store, ConversationFieldStore.properties[0]);
    }
}
