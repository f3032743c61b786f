/*
 * A coroutine body that dispatches one SendActivityData, carrying TYPING_START and the
 * conversation id, to the provider's ConversationScreenViewModel. create builds a fresh instance
 * with the same provider and id for each run, and invoke runs it with Unit as its start value.
 */
package app.conversation2;

import app.conversation.render.LazyProvider;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import continuations.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import lorlavex.model.ActivityData;

public final class TypingStartSender
extends SuspendLambda
implements Function2<Object, Object, Object> {
    public final String conversationId;
    public final LazyProvider owner;

    public TypingStartSender(LazyProvider provider, String string2, Continuation continuation2) {
        super(2, continuation2);

        this.owner = provider;
        this.conversationId = string2;
    }

    @Override
    public final Continuation create(Continuation continuation2, Object object) {
        return new TypingStartSender(this.owner, this.conversationId, continuation2);
    }

    @Override
    public final Object invoke(Object object, Object object2) {

        return ((TypingStartSender)create((Continuation)object2, (CoroutineScope)object)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // Rethrows a failure it is resumed with, so nothing is dispatched in that case.
        ResultKt.throwOnFailure(object);
        // provider.viewModel is cast without a check and must be a ConversationScreenViewModel.
        SendActivityData activity = new SendActivityData(ActivityData.TYPING_START, this.conversationId);
        ((ConversationScreenViewModel)this.owner.viewModel).dispatch(activity);
        return Unit.INSTANCE;
    }
}
