/*
 * Holds the message log's callbacks, URI handler, fallback text and MessageLogState as final
 * fields. Every value comes from a CellStyleBuilder, so any field the caller never reassigned
 * carries the builder's default.
 */
package app.messagelog;

import app.proactive.UriHandler;

/**
 * Snapshot of a CellStyleBuilder taken at construction. Later reassignments on the builder do not
 * reach it, though the referenced objects, such as state, are still shared.
 */
public class CellStyle {
    public final UriHandler uriHandler;
    public final Object onFormCompleted;
    public final kotlin.jvm.internal.Lambda onCarouselAction;
    public final kotlin.jvm.internal.Lambda onReplyActionSelected;
    public final kotlin.jvm.internal.Lambda onSeeLatestClicked;
    public final String fallbackText;
    public final Object onMessageAction;
    public final kotlin.jvm.internal.Lambda onFormFocusChanged;
    public final MessageLogState state;
    public final Object onFormDisplayedFieldsChanged;
    public final kotlin.jvm.internal.Lambda onSendPostbackMessage;
    public final kotlin.jvm.internal.Lambda onRetryLoadMore;
    public final kotlin.jvm.internal.Lambda onFailedMessageClicked;
    public final kotlin.jvm.internal.Lambda onLoadMore;

    /**
     * Copies each of the fourteen builder fields into the field of the same name, in no particular
     * order. onMessageAction has no builder default, so it is null here unless the caller assigned
     * it. A null builder throws NullPointerException on the first read.
     */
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
        this.onMessageAction = builder.onMessageAction;
        this.state = builder.state;
    }
}
