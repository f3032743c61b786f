package app.messagelog;

import app.proactive.ThemeDefaults;
import app.proactive.UriHandler;

import java.util.LinkedHashMap;

/**
 * Mutable set of defaults that CellStyle copies. Every field starts non-null, so a CellStyle built
 * from an untouched builder has no null callbacks.
 */
public final class CellStyleBuilder {
    public UriHandler actionStyle;
    public a6.p_2 actionCallback;
    public b6.i_2 avatarStyle;
    public b6.i_2 bubbleStyle;
    public b6.i_2 failedStyle;
    public b6.i_2 footerStyle;
    public MessageLogState layoutConfig;
    public b6.i_2 linkHandler;
    public b6.i_2 pendingStyle;
    public b6.i_2 sentStyle;
    public b6.i_2 textStyle;
    public String fallbackText = "";
    public b6.i_2 timestampStyle = MessageLogActions.CLEAR_UNREAD_ACTION;

    public CellStyleBuilder() {
        this.textStyle = MessageLogActions.DISMISS_BANNER_ACTION;
        this.footerStyle = MessageLogActions.SHOW_BANNER_ACTION;
        this.actionStyle = ThemeDefaults.DEFAULT_URI_HANDLER;
        this.linkHandler = NoOpHandler.LIST_HANDLER;
        this.avatarStyle = MessageLogActions.HIDE_UNREAD_ACTION;
        // Starts with an empty map, every flag false and an empty string.
        this.layoutConfig = new MessageLogState(Q5.r_2.f, false, new LinkedHashMap<>(), false, false, false, "");
        this.actionCallback = NoOpHandler.FORM_HANDLER;
        this.sentStyle = NoOpAction.SENT;
        this.failedStyle = NoOpAction.FAILED;
        this.bubbleStyle = MessageLogActions.REPLY_ACTION;
        this.pendingStyle = NoOpHandler.STRING_HANDLER;
    }
}
