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
    public Lambda isTyping = ConversationStateUpdater2.flagUpdater;
    public Lambda timestampProvider = DefaultValueProvider.placeholderA;
    public Lambda scrollSetter = ConversationStateUpdater2.intUpdater;
    public Function1 onRetry = ConversationStateUpdater2.titleUpdater;
    public UriHandler theme = ThemeDefaults.DEFAULT;
    public Lambda composerState = MessageLogActions.hideUnreadAction;
    public Lambda attachmentState = MessageLogActions.dismissBannerAction;
    public Lambda headerState = MessageLogActions.showBannerAction;
    public Lambda listState = NoOpAction.DEFAULT;

    public Lambda messageState = NoOpHandler.LIST_HANDLER;
    public Function0 actionHandler = DefaultValueProvider.placeholderG;
    public Lambda inputMode = ConversationStateUpdater2.textUpdater;
    public Lambda sendButtonState = DefaultValueProvider.placeholderB;
    public Lambda idProvider = DefaultValueProvider.placeholderC;
    /**
     * This view state is the only default created anew for each config.
     */
    public ConversationViewState filterConfig = new ConversationViewState(null, null, null, null, false, 0, false, 33554431);
    public Function2 noOpHandler = NoOpStateHandler.instance;
    public Lambda errorState = ConversationStateUpdater2.ratioUpdater;
    public Lambda progressState = ConversationStateUpdater2.sizeUpdater;
    public Lambda dismissState = DefaultValueProvider.placeholderE;
    public Lambda scrollState = DefaultValueProvider.placeholderF;
    public Lambda bannerState = NoOpHandler.STRING_HANDLER;
    public Lambda uuidProvider = DefaultValueProvider.placeholderD;
}
