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

    public ConversationsListCallbacks(CallbacksBuilder callbacksBuilder) {
        // Each cast throws ClassCastException if the builder holds a value of another type. Null
        // values pass the cast.
        this.onHeaderClick = (Lambda) callbacksBuilder.onHeaderClick;
        this.onNewConversation = (Lambda) callbacksBuilder.onNewConversation;
        this.onListItemClick = (Lambda) callbacksBuilder.onListItemClick;
        this.onRefresh = (Lambda) callbacksBuilder.onRefresh;
        this.onRetryItemClick = (Lambda) callbacksBuilder.onRetryItemClick;
        this.onLastItemScrolled = (Lambda) callbacksBuilder.onLastItemScrolled;
        this.onSettingsClick = (Lambda) callbacksBuilder.onSettingsClick;
        this.state = (ConversationsListScreenState) callbacksBuilder.state;
    }
}
