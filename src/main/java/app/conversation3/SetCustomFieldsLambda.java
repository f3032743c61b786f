package app.conversation3;

import a6.p_2;

import java.util.LinkedHashMap;

import l6.y_2;
import kotlin.Unit;
import kotlin.ResultKt;

/**
 * Replaces the stored custom fields with a captured map inside a coroutine. k clones the lambda
 * for the caller's continuation, and q writes the map through the custom-fields delegate under
 * descriptor index 0, then returns Unit.
 */
public final class SetCustomFieldsLambda extends U5.h_2 implements p_2 {
    public final LinkedHashMap customFields;
    public final ConversationFieldStore store;

    public SetCustomFieldsLambda(final ConversationFieldStore store, final LinkedHashMap customFields, final S5.f_2 continuation) {
        super(2, continuation);
        this.store = store;
        this.customFields = customFields;
    }

    @Override
    public final S5.f_2 b(final S5.f_2 continuation, final Object value) {
        // The copy carries the same map reference, so every run writes the map captured at
        // construction.
        return new SetCustomFieldsLambda(this.store, this.customFields, continuation);
    }

    @Override
    public final Object k(final Object scope, final Object continuation) {
        final y_2 coroutineScope = (y_2) scope;
        // A fresh instance is built for every call. The body then runs at once, and the call
        // returns Unit.INSTANCE.
        final SetCustomFieldsLambda setCustomFieldsLambda = (SetCustomFieldsLambda) this.b((S5.f_2) continuation, coroutineScope);
        final kotlin.Unit unit = Unit.INSTANCE;
        setCustomFieldsLambda.q(unit);
        return unit;
    }

    @Override
    public final Object q(final Object result) {
        // A failed prior result is rethrown before anything is written.
        ResultKt.throwOnFailure(result);
        final ConversationFieldStore store = this.store;
        // Passing a null map here makes the same call ClearCustomFieldsLambda makes.
        store.customFieldsStore.setValue(store, ConversationFieldStore.properties[0], this.customFields);
        return Unit.INSTANCE;
    }
}
