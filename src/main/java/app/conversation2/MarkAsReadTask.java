/*
 * A coroutine body that marks one conversation as read through a LazyProvider. It acts only while
 * no keyboard dismissal is pending and the provider reports ready; otherwise it does nothing and
 * does not try again. create copies the provider and conversation id into a fresh instance for
 * each run.
 */
package app.conversation2;

import app.conversation.render.LazyProvider;
import app.proactive.KeyboardDismissRegistry;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import continuations.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class MarkAsReadTask
extends SuspendLambda
implements Function2<Object, Object, Object> {
    public final String conversationId;
    public final LazyProvider owner;

    public MarkAsReadTask(LazyProvider provider, String string2, Continuation continuation2) {
        super(2, continuation2);

        this.owner = provider;
        this.conversationId = string2;
    }

    @Override
    public final Continuation create(Continuation continuation2, Object object) {
        return new MarkAsReadTask(this.owner, this.conversationId, continuation2);
    }

    @Override
    public final Object invoke(Object object, Object object2) {

        return ((MarkAsReadTask)create((Continuation)object2, (CoroutineScope)object)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        ResultKt.throwOnFailure(object);
        object = this.owner;
        // Both conditions are read once, when the body runs. A pending dismissal or a provider
        // that is not ready simply skips the call.
        if (KeyboardDismissRegistry.pendingDismiss == null && ((LazyProvider)object).isReady()) {
            ((LazyProvider)object).markAsRead(this.conversationId);
        }
        return Unit.INSTANCE;
    }
}
