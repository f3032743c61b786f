/*
 * Copies three inherited values into final fields under short names once, right after the
 * superclass constructor runs, so the fields keep what the builder set at that moment.
 */
package messagelog;

/**
 * The message log's rendering, which the log renders (app.messagelog.CellStyle is it under its
 * other name): h is onLoadMore, j onSeeLatestClicked and m the state, as MessageLogView's
 * listeners read them.
 */
public final class MessageLogRendering extends app.messagelog.CellStyle {
    public final kotlin.jvm.internal.Lambda h;
    public final kotlin.jvm.internal.Lambda j;
    public final app.messagelog.MessageLogState m;

    public MessageLogRendering(app.messagelog.CellStyleBuilder builder) {
        super(builder);
        this.h = onLoadMore;
        this.j = onSeeLatestClicked;
        this.m = state;
    }
}
