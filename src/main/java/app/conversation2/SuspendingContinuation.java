/*
 * Resumption state for LazyProvider.awaitReady. invokeSuspend saves the result, sets the sign bit
 * of label to mark a resumption and calls awaitReady again with this object.
 */
package app.conversation2;

import app.conversation.render.LazyProvider;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation
extends ContinuationImpl {

    public final LazyProvider owner;
    public Object result;
    public int label;

    public SuspendingContinuation(LazyProvider provider, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = provider;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.owner.awaitReady(this);
    }
}
