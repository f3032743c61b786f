package app.conversation2;

import app.proactive.UriHandler;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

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
            this.a = isTyping;
        this.b = timestampProvider;
        this.c = onRetry;
        this.d = scrollSetter;
        this.e = attachmentState;
        this.f = headerState;
        this.g = listState;
        this.h = theme;
        this.i = composerState;
        this.j = uuidProvider;
        this.k = messageState;
        this.l = actionHandler;
        this.m = inputMode;
        this.n = sendButtonState;
        this.o = idProvider;
        Function2 displayedFields = noOpHandler;
        this.p = displayedFields instanceof a6.p_2 ? (a6.p_2) displayedFields : (first, second) -> displayedFields.invoke(first, second);
        this.q = errorState;
        this.r = progressState;
        this.s = dismissState;
        this.t = scrollState;
        this.u = bannerState;
        this.v = filterConfig;
    }
}
