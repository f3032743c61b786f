/*
 * Holds the suspended state of ConversationActivity.q between resumptions. invokeSuspend stores
 * the resumed value, marks label, and re-enters q with this same object so q can carry on where it
 * stopped.
 */
package app.conversation2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import zendesk.messaging.android.internal.conversationscreen.ConversationActivity;

public final class ActivityContinuation extends ContinuationImpl {
    public ConversationActivity savedActivity;
    public Object result;
    public int label;
    public final ConversationActivity activity;

    public ActivityContinuation(ConversationActivity conversationActivity, ContinuationImpl completion) {
        super(completion);
        this.activity = conversationActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in only the sign bit marks a resumption while leaving the lower bits of label
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        return ConversationActivity.q(this.activity, this);
    }
}
