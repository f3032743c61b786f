/*
 * Continuation state for the suspending ConversationsListActivity.bind. On resumption it stores
 * the result, sets the sign bit of label and re-enters bind with itself, which lets bind tell a
 * resumption apart from a fresh start.
 */
package app.conversationslist;

import continuations.ContinuationImpl;
import zendesk.messaging.android.internal.conversationslistscreen.ConversationsListActivity;

public final class ConversationsListContinuation extends ContinuationImpl {
    public final ConversationsListActivity activity;
    public ConversationsListActivity savedActivity;
    public Object result;
    public int label;

    public ConversationsListContinuation(ConversationsListActivity conversationsListActivity, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.activity = conversationsListActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ConversationsListActivity.bind(this.activity, this);
    }
}
