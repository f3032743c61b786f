package app.messagelog;

import app.proactive.UriHandler;

/**
 * Snapshot of a CellStyleBuilder taken at construction. Later reassignments on the builder do not
 * reach it, though the referenced objects, such as layoutConfig, are still shared.
 */
public final class CellStyle {
    public final UriHandler actionStyle;
    public final a6.p_2 actionCallback;
    public final b6.i_2 avatarStyle;
    public final b6.i_2 bubbleStyle;
    public final b6.i_2 failedStyle;
    public final String fallbackText;
    public final b6.i_2 footerStyle;
    public final MessageLogState layoutConfig;
    public final b6.i_2 linkHandler;
    public final b6.i_2 pendingStyle;
    public final b6.i_2 sentStyle;
    public final b6.i_2 textStyle;
    public final b6.i_2 timestampStyle;

    public CellStyle(CellStyleBuilder builder) {
        this.textStyle = builder.textStyle;
        this.footerStyle = builder.footerStyle;
        this.actionStyle = builder.actionStyle;
        this.avatarStyle = builder.avatarStyle;
        this.linkHandler = builder.linkHandler;
        this.timestampStyle = builder.timestampStyle;
        this.actionCallback = builder.actionCallback;
        this.bubbleStyle = builder.bubbleStyle;
        this.sentStyle = builder.sentStyle;
        this.failedStyle = builder.failedStyle;
        this.pendingStyle = builder.pendingStyle;
        this.fallbackText = builder.fallbackText;
        this.layoutConfig = builder.layoutConfig;
    }
}
