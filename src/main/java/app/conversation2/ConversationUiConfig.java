package app.conversation2;

import a6.Function0;
import a6.Function1;
import a6.Function2;
import app.messagelog.MessageLogActions;
import app.messagelog.NoOpAction;
import app.messagelog.NoOpHandler;
import app.proactive.ThemeDefaults;
import app.proactive.UriHandler;
import b6.Lambda;

/**
 * Mutable holder of the default callbacks and view state used to build a ConversationUiSnapshot.
 */
public final class ConversationUiConfig {
    /**
     * Every callback starts as a shared singleton, so configs left unchanged share the same
     * callback objects.
     */
    public Lambda onFormFocusChanged = DefaultUiCallbacks.flagUpdater;
    public Lambda onBackButtonClicked = DefaultValueProvider.placeholderA;
    public Lambda onAttachButtonClicked = DefaultUiCallbacks.intUpdater;
    public Function1 onSendButtonClicked = DefaultUiCallbacks.titleUpdater;
    public UriHandler uriHandler = ThemeDefaults.DEFAULT;
    public Lambda onCarouselAction = MessageLogActions.hideUnreadAction;
    public Lambda onReplyActionSelected = MessageLogActions.dismissBannerAction;
    public Lambda onFailedMessageClicked = MessageLogActions.showBannerAction;
    public Lambda onRetryConnectionClicked = NoOpAction.DEFAULT;

    public Lambda onFormCompleted = NoOpHandler.LIST_HANDLER;
    public Function0 onTyping = DefaultValueProvider.placeholderG;
    public Lambda onTextChanges = DefaultUiCallbacks.textUpdater;
    public Lambda onDeniedPermissionActionClicked = DefaultValueProvider.placeholderB;
    public Lambda onBottomSheetDismissed = DefaultValueProvider.placeholderC;
    /**
     * This view state is the only default created anew for each config.
     */
    public ConversationViewState viewState = new ConversationViewState(null, null, null, null, false, 0, false, 33554431);
    public Function2 onFormDisplayedFieldsChanged = NoOpStateHandler.instance;
    public Lambda onLoadMoreMessages = DefaultUiCallbacks.ratioUpdater;
    public Lambda progressState = DefaultUiCallbacks.sizeUpdater;
    public Lambda onRetryLoadConversationClicked = DefaultValueProvider.placeholderE;
    public Lambda onSeeLatestClicked = DefaultValueProvider.placeholderF;
    public Lambda onPostbackErrorDismissed = NoOpHandler.STRING_HANDLER;
    public Lambda onSendPostbackMessage = DefaultValueProvider.placeholderD;
}
