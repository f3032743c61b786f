/*
 * A no-argument callback bound to the conversations list activity, where kind chooses the action:
 * 0 finishes the activity, and any other value opens the conversation screen. The open path builds
 * a conversation intent from the credentials held in ConversationsListKeys, applies the flags
 * stored there and starts the intent from this activity. Those static fields must therefore be set
 * before the callback fires.
 */
package app.conversationslist;

import android.content.Intent;

import kotlin.Unit;
import app.auth.AuthRequest;
import kotlin.jvm.functions.Function0;
import app.conversation2.ConversationActivityIntent;
import kotlin.jvm.internal.Intrinsics;
import jvminternal.Lambda;
import logging.ConversationLogTag;
import zendesk.messaging.android.internal.conversationslistscreen.ConversationsListActivity;

public final class ConversationsListActivityAction extends b6.i_2 implements a6.a_2 {
    public final int kind;
    public final ConversationsListActivity activity;

    public ConversationsListActivityAction(ConversationsListActivity conversationsListActivity, int i) {
        super(0);
        this.kind = i;
        this.activity = conversationsListActivity;
    }

    /**
     * g delegates to invoke, so both entry points run the same action.
     */
    @Override
    public final Object g() {
        return invoke();
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = Unit.INSTANCE;
        ConversationsListActivity conversationsListActivity = this.activity;
        switch (this.kind) {
            case 0:
                conversationsListActivity.finish();
                return unit;
            default:
                int i = ConversationsListActivity.screenId;
                conversationsListActivity.getClass();
                int logTag = ConversationLogTag.value;
                Object propertyRefs = ConversationActivityIntent.delegatedProperties;
                AuthRequest authRequest = ConversationsListKeys.zendeskCredentials;
                // The credentials are a static field assigned elsewhere; opening a conversation
                // before they are set throws an uninitialized-property exception.
                if (authRequest == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("zendeskCredentials");
                    throw null;
                }
                ConversationActivityIntent conversationActivityIntent = new ConversationActivityIntent(conversationsListActivity, authRequest, null);
                int flags = ConversationsListKeys.flags;
                Intent intent = conversationActivityIntent.intent;
                // setFlags overwrites any flags already on the intent instead of adding to them.
                intent.setFlags(flags);
                conversationsListActivity.startActivity(intent);
                return unit;
        }
    }
}
