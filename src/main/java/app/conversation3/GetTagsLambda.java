package app.conversation3;

import a6.p_2;

import java.util.List;

import l6.y_2;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.reflect.KProperty;

/**
 * Reads the stored tag list inside a coroutine. k clones the lambda for the caller's continuation
 * and runs q, which reads the tags delegate under descriptor index 1.
 */
public final class GetTagsLambda extends U5.h_2 implements p_2 {
    public final ConversationFieldStore store;

    public GetTagsLambda(final ConversationFieldStore store, final S5.f_2 continuation) {
        super(2, continuation);
        this.store = store;
    }

    @Override
    public final S5.f_2 b(final S5.f_2 continuation, final Object value) {
        return new GetTagsLambda(this.store, continuation);
    }

    @Override
    public final Object k(final Object scope, final Object continuation) {
        final y_2 coroutineScope = (y_2) scope;
        // The body's result is returned directly, so the caller gets the tag list rather than
        // Unit.
        return ((GetTagsLambda) this.b((S5.f_2) continuation, coroutineScope)).q(Unit.INSTANCE);
    }

    @Override
    public final Object q(final Object result) {
        ResultKt.throwOnFailure(result);
        final KProperty[] properties = ConversationFieldStore.properties;
        final ConversationFieldStore store = this.store;
        store.getClass();
        // The cast assumes a List or null; any other stored type throws ClassCastException.
        return (List) store.tagsStore.getValue(store, ConversationFieldStore.properties[1]);
    }
}
