/*
 * Mutable set of message-log cell settings, pre-filled with shared no-op or MessageLogActions
 * callbacks, ThemeDefaults.DEFAULT and an empty state. Callers reassign the public fields and then
 * pass the builder to the CellStyle constructor, which copies them.
 */
package app.messagelog;

import app.proactive.ThemeDefaults;
import app.proactive.UriHandler;

import java.util.LinkedHashMap;
import kotlin.collections.EmptyList;

public final class CellStyleBuilder {
    public UriHandler uriHandler;
    public Object onFormCompleted;
    public kotlin.jvm.internal.Lambda onCarouselAction;
    public kotlin.jvm.internal.Lambda onReplyActionSelected;
    public kotlin.jvm.internal.Lambda onSeeLatestClicked;
    public kotlin.jvm.internal.Lambda onFormFocusChanged;
    public MessageLogState state;
    public Object onFormDisplayedFieldsChanged;
    public kotlin.jvm.internal.Lambda onSendPostbackMessage;
    public kotlin.jvm.internal.Lambda onRetryLoadMore;
    public kotlin.jvm.internal.Lambda onFailedMessageClicked;
    public String fallbackText = "";
    /** A message's action (the conversation screen leaves it as the log has it). */
    public Object onMessageAction;
    public kotlin.jvm.internal.Lambda onLoadMore = MessageLogActions.CLEAR_UNREAD_ACTION;

    /**
     * Each default here is a shared static instance. The exceptions are state, which is created
     * fresh per builder, and onMessageAction, which this constructor leaves null.
     */
    public CellStyleBuilder() {
        this.onFailedMessageClicked = MessageLogActions.DISMISS_BANNER_ACTION;
        this.onFormFocusChanged = MessageLogActions.SHOW_BANNER_ACTION;
        this.uriHandler = ThemeDefaults.DEFAULT;
        this.onFormDisplayedFieldsChanged = NoOpHandler.LIST_HANDLER;
        this.onCarouselAction = MessageLogActions.HIDE_UNREAD_ACTION;
        // The default state has an empty list, a new LinkedHashMap, four false flags and an empty
        // string. Because the map is created here, two builders never share it.
        this.state = new MessageLogState(EmptyList.INSTANCE, false, new LinkedHashMap<>(), false, false, false, "");
        this.onFormCompleted = NoOpHandler.FORM_HANDLER;
        this.onRetryLoadMore = NoOpAction.SENT;
        this.onSeeLatestClicked = NoOpAction.FAILED;
        this.onReplyActionSelected = MessageLogActions.REPLY_ACTION;
        this.onSendPostbackMessage = NoOpHandler.STRING_HANDLER;
    }
}
