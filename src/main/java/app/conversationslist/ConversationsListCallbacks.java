package app.conversationslist;

import builders.CallbacksBuilder;
import jvminternal.Lambda;

/**
 * Copies the builder's handlers and state once, at construction. Later changes to the builder are
 * not seen.
 */
public final class ConversationsListCallbacks {
    public final Lambda onHeaderClick;
    public final Lambda onLastItemScrolled;
    public final Lambda onListItemClick;
    public final Lambda onNewConversation;
    public final Lambda onRefresh;
    public final Lambda onRetryItemClick;
    public final Lambda onSettingsClick;
    public final ConversationsListScreenState state;
    // The same callbacks under the names the screen's renderers read them by.
    public final Lambda onBackButtonClicked;
    public final Lambda onNewConversationClick;
    public final Lambda onRetryClick;
    public final Lambda onLoadMoreRetryClick;
    public final Lambda onBottomSheetDismissed;

    public ConversationsListCallbacks(CallbacksBuilder callbacksBuilder) {
        // Each cast throws ClassCastException if the builder holds a value of another type. Null
        // values pass the cast.
        this.onHeaderClick = (Lambda) callbacksBuilder.f;
        this.onNewConversation = (Lambda) callbacksBuilder.g;
        this.onListItemClick = (Lambda) callbacksBuilder.h;
        this.onRefresh = (Lambda) callbacksBuilder.i;
        this.onRetryItemClick = (Lambda) callbacksBuilder.j;
        this.onLastItemScrolled = (Lambda) callbacksBuilder.k;
        this.onSettingsClick = (Lambda) callbacksBuilder.l;
        this.state = (ConversationsListScreenState) callbacksBuilder.m;
        this.onBackButtonClicked = onHeaderClick;
        this.onNewConversationClick = onNewConversation;
        this.onRetryClick = onRefresh;
        this.onLoadMoreRetryClick = onRetryItemClick;
        this.onBottomSheetDismissed = onSettingsClick;
    }
}
