/*
 * Freezes the screen's callbacks and current state from a CallbacksBuilder into final fields. Each
 * builder slot is cast as it is copied, so a slot holding the wrong type fails with
 * ClassCastException at construction, not later when the callback runs.
 */
package app.conversationslist;

import builders.CallbacksBuilder;
import jvminternal.Lambda;

public final class ConversationsListCallbacks {
    public final Lambda onBackButtonClicked;
    public final Lambda onLastItemScrolled;
    public final Lambda onListItemClick;
    public final Lambda onNewConversationClick;
    public final Lambda onRetryClick;
    public final Lambda onLoadMoreRetryClick;
    public final Lambda onBottomSheetDismissed;
    public final ConversationsListScreenState state;

    public ConversationsListCallbacks(CallbacksBuilder callbacksBuilder) {
        this.onBackButtonClicked = (Lambda) callbacksBuilder.f;
        this.onNewConversationClick = (Lambda) callbacksBuilder.g;
        this.onListItemClick = (Lambda) callbacksBuilder.h;
        this.onRetryClick = (Lambda) callbacksBuilder.i;
        this.onLoadMoreRetryClick = (Lambda) callbacksBuilder.j;
        this.onLastItemScrolled = (Lambda) callbacksBuilder.k;
        this.onBottomSheetDismissed = (Lambda) callbacksBuilder.l;
        this.state = (ConversationsListScreenState) callbacksBuilder.m;
    }
}
