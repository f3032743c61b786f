package app.conversation3;

import a6.p_2;

import java.util.List;

import l6.y_2;
import kotlin.Unit;
import kotlin.ResultKt;

/**
 * Replaces the stored tags with a captured list inside a coroutine. k clones the lambda for the
 * caller's continuation, and q writes the list through the tags delegate under descriptor index 1,
 * then returns Unit.
 */
public final class SetTagsLambda extends U5.h_2 implements p_2 {
    public final ConversationFieldStore store;
    public final List tags;

    public SetTagsLambda(final ConversationFieldStore store, final List tags, final S5.f_2 continuation) {
        super(2, continuation);
        this.store = store;
        this.tags = tags;
    }

    @Override
    public final S5.f_2 b(final S5.f_2 continuation, final Object value) {
        // The copy shares the same list reference, so each run writes the list given at
        // construction.
        return new SetTagsLambda(this.store, this.tags, continuation);
    }

    @Override
    public final Object k(final Object scope, final Object continuation) {
        final y_2 coroutineScope = (y_2) scope;
        // A fresh instance is built for every call. The body runs at once, and the call returns
        // Unit.INSTANCE.
        final SetTagsLambda setTagsLambda = (SetTagsLambda) this.b((S5.f_2) continuation, coroutineScope);
        final kotlin.Unit unit = Unit.INSTANCE;
        setTagsLambda.q(unit);
        return unit;
    }

    @Override
    public final Object q(final Object result) {
        // A failed prior result is rethrown before the write.
        ResultKt.throwOnFailure(result);
        final ConversationFieldStore store = this.store;
        // A null list gives the same call ClearTagsLambda makes.
        store.tagsStore.setValue(store, ConversationFieldStore.properties[1], this.tags);
        return Unit.INSTANCE;
    }
}
