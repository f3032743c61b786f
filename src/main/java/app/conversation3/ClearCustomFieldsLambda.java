package app.conversation3;

import a6.p_2;

import l6.y_2;
import kotlin.Unit;
import kotlin.ResultKt;

/**
 * A two-argument coroutine body that clears the stored custom fields.
 */
public final class ClearCustomFieldsLambda extends U5.h_2 implements p_2 {
    public final ConversationFieldStore store;

    public ClearCustomFieldsLambda(final ConversationFieldStore store, final S5.f_2 continuation) {
        super(2, continuation);
        this.store = store;
    }

    @Override
    public final S5.f_2 b(final S5.f_2 continuation, final Object value) {
        return new ClearCustomFieldsLambda(this.store, continuation);
    }

    @Override
    public final Object k(final Object scope, final Object continuation) {
        final y_2 coroutineScope = (y_2) scope;
        // A fresh instance is built for every call, so each run has its own continuation. The body
        // then runs straight through and the call returns Unit.INSTANCE.
        final ClearCustomFieldsLambda clearCustomFieldsLambda = (ClearCustomFieldsLambda) this.b((S5.f_2) continuation, coroutineScope);
        final kotlin.Unit unit = Unit.INSTANCE;
        clearCustomFieldsLambda.q(unit);
        return unit;
    }

    @Override
    public final Object q(final Object result) {
        ResultKt.throwOnFailure(result);
        final ConversationFieldStore store = this.store;
        // Clearing writes null, not an empty map. properties[0] is the customFields descriptor.
        store.customFieldsStore.setValue(store, ConversationFieldStore.properties[0], null);
        return Unit.INSTANCE;
    }
}
