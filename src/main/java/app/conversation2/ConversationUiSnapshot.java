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
    public final Lambda isTyping;
    public final Lambda timestampProvider;
    public final Function1 onRetry;
    public final Lambda scrollSetter;
    public final ConversationViewState filterConfig;
    public final UriHandler theme;
    public final Lambda composerState;
    public final Lambda attachmentState;
    public final Lambda headerState;
    public final Lambda listState;
    public final Lambda messageState;
    public final Function0 actionHandler;
    public final Lambda inputMode;
    public final Lambda sendButtonState;
    public final Lambda idProvider;
    public final Function2 noOpHandler;
    public final Lambda progressState;
    public final Lambda dismissState;
    public final Lambda errorState;
    public final Lambda scrollState;
    public final Lambda bannerState;
    public final Lambda uuidProvider;

    /**
     * Copies the config's field references once. Later reassignment of config fields does not
     * reach the snapshot, but the callbacks and view state objects are shared, not duplicated.
     */
    public ConversationUiSnapshot(ConversationUiConfig config) {
        this.isTyping = config.isTyping;
        this.timestampProvider = config.timestampProvider;
        this.onRetry = config.onRetry;
        this.scrollSetter = config.scrollSetter;
        this.attachmentState = config.attachmentState;
        this.headerState = config.headerState;
        this.listState = config.listState;
        this.theme = config.theme;
        this.composerState = config.composerState;
        this.bannerState = config.bannerState;
        this.messageState = config.messageState;
        this.actionHandler = config.actionHandler;
        this.inputMode = config.inputMode;
        this.sendButtonState = config.sendButtonState;
        this.idProvider = config.idProvider;
        this.noOpHandler = config.noOpHandler;
        this.errorState = config.errorState;
        this.progressState = config.progressState;
        this.dismissState = config.dismissState;
        this.scrollState = config.scrollState;
        this.uuidProvider = config.uuidProvider;
        this.filterConfig = config.filterConfig;
    }
}
