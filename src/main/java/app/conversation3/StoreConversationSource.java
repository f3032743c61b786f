package app.conversation3;

import app.events.AddConversationFieldsAction;
import app.events.AddConversationTagsAction;
import app.events.StartAction;
import app.events.StopAction;
import app.store.LorlaVexStore;

import java.util.LinkedHashMap;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Implements ConversationSource by turning each call into one action dispatched on a
 * LorlaVexStore, passing the caller's continuation through. The clear methods send the singleton
 * StartAction or StopAction, and the setters wrap their argument in a new field or tag action.
 * Each method returns the suspended marker when dispatch suspends, and Unit otherwise.
 */
public final class StoreConversationSource implements ConversationSource {
    public final LorlaVexStore store;

    public StoreConversationSource(LorlaVexStore lorlaVexStore) {
        // A null store is rejected here with an exception naming lorlaVexStore, so the dispatch
        // calls never hit a null field.
        Intrinsics.checkNotNullParameter(lorlaVexStore, "lorlaVexStore");
        this.store = lorlaVexStore;
    }

    @Override
    public final Object clearCustomFields(kotlin.coroutines.Continuation continuation) {
        Object result = store.dispatch(StartAction.INSTANCE, continuation);
        // The suspended marker is returned unchanged so the caller suspends. Any other result is
        // replaced by Unit.INSTANCE, which drops the dispatch's own return value.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public final Object clearTags(kotlin.coroutines.Continuation streamCipher) {
        // clearTags sends StopAction; the result is handled as in clearCustomFields.
        Object result = store.dispatch(StopAction.INSTANCE, streamCipher);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public final Object setCustomFields(LinkedHashMap linkedHashMap, kotlin.coroutines.Continuation continuation) {
        // The map is wrapped as passed, with no copy made in this method.
        Object result = store.dispatch(new AddConversationFieldsAction(linkedHashMap), continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public final Object setTags(List list, kotlin.coroutines.Continuation syncListCoroutine) {
        // The list is wrapped as passed, and the result is reduced to the suspended marker or Unit
        // as in the other methods.
        Object result = store.dispatch(new AddConversationTagsAction(list), syncListCoroutine);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
