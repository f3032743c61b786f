package app.messagelog;

import app.proactive.UriHandler;

/**
 * Snapshot of a CellStyleBuilder taken at construction. Later reassignments on the builder do not
 * reach it, though the referenced objects, such as state, are still shared.
 */
public class CellStyle {
    public final UriHandler uriHandler;
    public final a6.p_2 onFormCompleted;
    public final b6.i_2 onCarouselAction;
    public final b6.i_2 onReplyActionSelected;
    public final b6.i_2 onSeeLatestClicked;
    public final String fallbackText;
    public final b6.i_2 onFormFocusChanged;
    public final MessageLogState state;
    public final b6.i_2 onFormDisplayedFieldsChanged;
    public final b6.i_2 onSendPostbackMessage;
    public final b6.i_2 onRetryLoadMore;
    public final b6.i_2 onFailedMessageClicked;
    public final b6.i_2 onLoadMore;

    public CellStyle(CellStyleBuilder builder) {
        this.onFailedMessageClicked = builder.onFailedMessageClicked;
        this.onFormFocusChanged = builder.onFormFocusChanged;
        this.uriHandler = builder.uriHandler;
        this.onCarouselAction = builder.onCarouselAction;
        this.onFormDisplayedFieldsChanged = builder.onFormDisplayedFieldsChanged;
        this.onLoadMore = builder.onLoadMore;
        this.onFormCompleted = builder.onFormCompleted;
        this.onReplyActionSelected = builder.onReplyActionSelected;
        this.onRetryLoadMore = builder.onRetryLoadMore;
        this.onSeeLatestClicked = builder.onSeeLatestClicked;
        this.onSendPostbackMessage = builder.onSendPostbackMessage;
        this.fallbackText = builder.fallbackText;
        this.state = builder.state;
    }
}
