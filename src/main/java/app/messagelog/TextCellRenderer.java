package app.messagelog;

import app.conversation.render.ConversationLambda;
import app.conversation.render.TextCellRendering;
import app.conversation.render.TextCellRenderingBuilder;
import app.conversation.render.TextCellState;
import app.conversation2.ConversationActionLambda;
import app.proactive.UriHandler;
import chat.items.MessageContainer;
import chat.ui.render.UriSelectionHandler;

import zendesk.ui.android.conversation.textcell.TextCellView;
import kotlin.jvm.internal.Intrinsics;

/**
 * Rebuilds a TextCellRendering for one message. TextCellStateMapper regenerates the state, and
 * every click callback is rebound to this renderer's handlers.
 */
public final class TextCellRenderer extends b6.i_2 implements a6.l_2 {
    public final UriHandler actionHandler;
    public final int bodyPadding;
    public final int defaultTextColor;
    public final int failedBubbleColor;
    public final int failedTextColor;
    public final a6.l_2 footerRenderer;
    public final int footerPadding;
    public final UriSelectionHandler linkOpener;
    public final int pendingTextColor;
    public final int primaryTextColor;
    public final int sentTextColor;
    public final int spacing;
    public final MessageContainer stateSource;
    public final a6.p_2 textHandler;
    public final int titlePadding;
    public final TextCellView view;

    public TextCellRenderer(MessageContainer stateSource, int primaryTextColor, int failedTextColor, int defaultTextColor, int pendingTextColor, int sentTextColor, int failedBubbleColor, TextCellView view, int titlePadding, int bodyPadding, int footerPadding, int spacing, a6.l_2 footerRenderer, UriSelectionHandler linkOpener, UriHandler actionHandler, a6.p_2 textHandler) {
        super(1);
        this.stateSource = stateSource;
        this.primaryTextColor = primaryTextColor;
        this.failedTextColor = failedTextColor;
        this.defaultTextColor = defaultTextColor;
        this.pendingTextColor = pendingTextColor;
        this.sentTextColor = sentTextColor;
        this.failedBubbleColor = failedBubbleColor;
        this.view = view;
        this.titlePadding = titlePadding;
        this.bodyPadding = bodyPadding;
        this.footerPadding = footerPadding;
        this.spacing = spacing;
        this.footerRenderer = footerRenderer;
        this.linkOpener = linkOpener;
        this.actionHandler = actionHandler;
        this.textHandler = textHandler;
    }

    @Override
    public final Object o(Object arg) {
        TextCellRendering textCellRendering = (TextCellRendering) arg;
        Intrinsics.checkNotNullParameter(textCellRendering, "textCellRendering");
        TextCellRenderingBuilder builder = new TextCellRenderingBuilder(0);
        builder.onActionClicked = textCellRendering.callback;
        builder.state = textCellRendering.state;
        // The argument order must match TextCellStateMapper's constructor exactly. Most of these
        // are ints, so a swapped pair still compiles and silently mixes colors or paddings.
        builder.state = (TextCellState) new TextCellStateMapper(this.stateSource, this.primaryTextColor, this.failedTextColor, this.defaultTextColor, this.pendingTextColor, this.sentTextColor, this.failedBubbleColor, this.view, this.titlePadding, this.bodyPadding, this.footerPadding, this.spacing).o(textCellRendering.state);
        // Action clicks are rebuilt around footerRenderer and this message. ImageCellRenderer uses
        // ConversationLambda variant 5 where this uses 6.
        builder.onActionClicked = new ConversationLambda(6, this.footerRenderer, this.stateSource);
        // Link clicks go to linkOpener, whatever onLinkClicked the incoming rendering carried.
        builder.onLinkClicked = new ConversationActionLambda(3, this.linkOpener);
        // Variant 1 runs the same body as the variant 0 that ImageCellRenderer uses.
        builder.onUriClicked = new UriActionHandler(this.actionHandler, 1);
        builder.onActionButtonClicked = new ActionTextHandler(this.textHandler, 1);
        return new TextCellRendering(builder);
    }
}
