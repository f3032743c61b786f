package app.messagelog;

import app.proactive.ThemeDefaults;
import app.proactive.UriHandler;

import java.util.LinkedHashMap;

/**
 * Mutable set of defaults that CellStyle copies. Every field starts non-null, so a CellStyle built
 * from an untouched builder has no null callbacks.
 */
public final class CellStyleBuilder {
    public UriHandler uriHandler;
    public a6.p_2 onFormCompleted;
    public b6.i_2 onCarouselAction;
    public b6.i_2 onReplyActionSelected;
    public b6.i_2 onSeeLatestClicked;
    public b6.i_2 onFormFocusChanged;
    public MessageLogState state;
    public b6.i_2 onFormDisplayedFieldsChanged;
    public b6.i_2 onSendPostbackMessage;
    public b6.i_2 onRetryLoadMore;
    public b6.i_2 onFailedMessageClicked;
    public String fallbackText = "";
    public b6.i_2 onLoadMore = MessageLogActions.CLEAR_UNREAD_ACTION;

    public CellStyleBuilder() {
        this.onFailedMessageClicked = MessageLogActions.DISMISS_BANNER_ACTION;
        this.onFormFocusChanged = MessageLogActions.SHOW_BANNER_ACTION;
        this.uriHandler = ThemeDefaults.DEFAULT;
        this.onFormDisplayedFieldsChanged = NoOpHandler.LIST_HANDLER;
        this.onCarouselAction = MessageLogActions.HIDE_UNREAD_ACTION;
        // Starts with an empty map, every flag false and an empty string.
        this.state = new MessageLogState(Q5.r_2.f, false, new LinkedHashMap<>(), false, false, false, "");
        this.onFormCompleted = NoOpHandler.FORM_HANDLER;
        this.onRetryLoadMore = NoOpAction.SENT;
        this.onSeeLatestClicked = NoOpAction.FAILED;
        this.onReplyActionSelected = MessageLogActions.REPLY_ACTION;
        this.onSendPostbackMessage = NoOpHandler.STRING_HANDLER;
    }
}
