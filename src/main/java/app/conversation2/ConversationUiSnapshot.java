package app.conversation2;

import a6.Function0;
import a6.Function1;
import a6.Function2;
import app.proactive.UriHandler;
import b6.Lambda;

/**
 * Immutable copy of the callbacks and view state held by a ConversationUiConfig.
 */
public final class ConversationUiSnapshot {
    public final Lambda onFormFocusChanged;
    public final Lambda onBackButtonClicked;
    public final Function1 onSendButtonClicked;
    public final Lambda onAttachButtonClicked;
    public final ConversationViewState viewState;
    public final UriHandler uriHandler;
    public final Lambda onCarouselAction;
    public final Lambda onReplyActionSelected;
    public final Lambda onFailedMessageClicked;
    public final Lambda onRetryConnectionClicked;
    public final Lambda onFormCompleted;
    public final Function0 onTyping;
    public final Lambda onTextChanges;
    public final Lambda onDeniedPermissionActionClicked;
    public final Lambda onBottomSheetDismissed;
    public final Function2 onFormDisplayedFieldsChanged;
    public final Lambda progressState;
    public final Lambda onRetryLoadConversationClicked;
    public final Lambda onLoadMoreMessages;
    public final Lambda onSeeLatestClicked;
    public final Lambda onPostbackErrorDismissed;
    public final Lambda onSendPostbackMessage;
    /**
     * The same callbacks and state under the letters the screen view's render mappers read them
     * by: a form focus, b back, c send, d attach, e reply, f failed message, g retry connection, h
     * uri, i carousel, j postback, k form done, l typing, m text change, n bottom sheet action, o
     * bottom sheet dismissed, p displayed fields, q and r load more, s retry load, t see latest, u
     * postback error dismissed, v the state.
     */
    public final Lambda a, b, d, e, f, g, i, j, k, m, n, o, q, r, s, t, u;
    public final Function1 c;
    public final UriHandler h;
    public final Function0 l;
    public final a6.p_2 p;
    public final ConversationViewState v;

    /**
     * Copies the config's field references once. Later reassignment of config fields does not
     * reach the snapshot, but the callbacks and view state objects are shared, not duplicated.
     */
    public ConversationUiSnapshot(ConversationUiConfig config) {
        this.onFormFocusChanged = config.onFormFocusChanged;
        this.onBackButtonClicked = config.onBackButtonClicked;
        this.onSendButtonClicked = config.onSendButtonClicked;
        this.onAttachButtonClicked = config.onAttachButtonClicked;
        this.onReplyActionSelected = config.onReplyActionSelected;
        this.onFailedMessageClicked = config.onFailedMessageClicked;
        this.onRetryConnectionClicked = config.onRetryConnectionClicked;
        this.uriHandler = config.uriHandler;
        this.onCarouselAction = config.onCarouselAction;
        this.onPostbackErrorDismissed = config.onPostbackErrorDismissed;
        this.onFormCompleted = config.onFormCompleted;
        this.onTyping = config.onTyping;
        this.onTextChanges = config.onTextChanges;
        this.onDeniedPermissionActionClicked = config.onDeniedPermissionActionClicked;
        this.onBottomSheetDismissed = config.onBottomSheetDismissed;
        this.onFormDisplayedFieldsChanged = config.onFormDisplayedFieldsChanged;
        this.onLoadMoreMessages = config.onLoadMoreMessages;
        this.progressState = config.progressState;
        this.onRetryLoadConversationClicked = config.onRetryLoadConversationClicked;
        this.onSeeLatestClicked = config.onSeeLatestClicked;
        this.onSendPostbackMessage = config.onSendPostbackMessage;
        this.viewState = config.viewState;
            this.a = onFormFocusChanged;
        this.b = onBackButtonClicked;
        this.c = onSendButtonClicked;
        this.d = onAttachButtonClicked;
        this.e = onReplyActionSelected;
        this.f = onFailedMessageClicked;
        this.g = onRetryConnectionClicked;
        this.h = uriHandler;
        this.i = onCarouselAction;
        this.j = onSendPostbackMessage;
        this.k = onFormCompleted;
        this.l = onTyping;
        this.m = onTextChanges;
        this.n = onDeniedPermissionActionClicked;
        this.o = onBottomSheetDismissed;
        Function2 displayedFields = onFormDisplayedFieldsChanged;
        this.p = displayedFields instanceof a6.p_2 ? (a6.p_2) displayedFields : (first, second) -> displayedFields.invoke(first, second);
        this.q = onLoadMoreMessages;
        this.r = progressState;
        this.s = onRetryLoadConversationClicked;
        this.t = onSeeLatestClicked;
        this.u = onPostbackErrorDismissed;
        this.v = viewState;
    }
}
