/*
 * A two-argument suspend lambda that, when invoked with a coroutine scope, launches a
 * ConversationsListBinder for the activity in that scope and finishes without suspending. invoke
 * calls create to get a fresh instance that holds the scope in value, then runs invokeSuspend on
 * that instance.
 */
package app.conversationslist;

import continuations.SuspendLambda;
import kotlin.Unit;
import coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import scope.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import zendesk.messaging.android.internal.conversationslistscreen.ConversationsListActivity;

public final class ConversationsListCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConversationsListActivity activity;
    /**
     * Holds the CoroutineScope passed through create; invokeSuspend casts it back.
     */
    public Object value;

    public ConversationsListCollector(ConversationsListActivity conversationsListActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = conversationsListActivity;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        ConversationsListCollector conversationsListCollector = new ConversationsListCollector(this.activity, continuation);
        conversationsListCollector.value = obj;
        return conversationsListCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ConversationsListCollector) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure carried by the resumed result before anything is launched.
        ResultKt.throwOnFailure(obj);
        // The null and the trailing 3 leave the launch's context and start options at their
        // defaults.
        BuildersKt.launch((CoroutineScope) this.value, null, new ConversationsListBinder(this.activity, null), 3);
        return Unit.INSTANCE;
    }
}
