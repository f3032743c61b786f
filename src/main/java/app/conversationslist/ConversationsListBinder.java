/*
 * A two-argument coroutine body around ConversationsListActivity.bind. invoke builds a fresh
 * instance through create and runs it, and invokeSuspend calls bind at most once per instance,
 * using label to tell a first run from a resume.
 */
package app.conversationslist;

import continuations.SuspendLambda;
import coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.ResultKt;
import zendesk.messaging.android.internal.conversationslistscreen.ConversationsListActivity;

/**
 * The coroutine ConversationsListCollector launches: it runs ConversationsListActivity.bind,
 * which binds the screen to its view model until the activity's scope ends.
 */
public final class ConversationsListBinder extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConversationsListActivity activity;
    /**
     * label is 0 before bind is called and 1 afterwards. A resume with label 1 skips the call and
     * returns Unit.
     */
    public int label;

    public ConversationsListBinder(ConversationsListActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // Only the activity is copied across, so each new instance starts with label 0.
        return new ConversationsListBinder(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj2 is the completion and obj the receiver; they reach create in that swapped order,
        // and the new instance is started with Unit.
        return ((ConversationsListBinder) create((Continuation) obj2, obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure delivered on resume is thrown here, before label is read, so an exception from
        // bind propagates out of this call.
        ResultKt.throwOnFailure(obj);
        if (this.label == 0) {
            this.label = 1;
            Object result = ConversationsListActivity.bind(this.activity, this);
            // While bind is still suspended, the marker is handed up. The later resume comes back
            // in with label 1 and ends with Unit.
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
        }
        return Unit.INSTANCE;
    }
}
