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

/**
 * Rebuilds a TextCellRendering for one message. TextCellStateMapper regenerates the state, and
 * every click callback is rebound to this renderer's handlers.
 */
public final class TextCellRenderer extends b6.i_2 implements a6.l_2 {
    public final UriHandler actionHandler;
    public final int actionTextColor;
    public final int outboundTextColor;
    public final int failedBubbleColor;
    public final int failedTextColor;
    public final a6.l_2 onCellClicked;
    public final int disabledColor;
    public final UriSelectionHandler linkOpener;
    public final int inboundBubbleColor;
    public final int inboundTextColor;
    public final int outboundBubbleColor;
    public final int disabledTextColor;
    public final MessageContainer stateSource;
    public final a6.p_2 postbackHandler;
    public final int actionColor;
    public final TextCellView view;

    public TextCellRenderer(MessageContainer stateSource, int inboundTextColor, int failedTextColor, int outboundTextColor, int inboundBubbleColor, int outboundBubbleColor, int failedBubbleColor, TextCellView view, int actionColor, int actionTextColor, int disabledColor, int disabledTextColor, a6.l_2 onCellClicked, UriSelectionHandler linkOpener, UriHandler actionHandler, a6.p_2 postbackHandler) {
        super(1);
        this.stateSource = stateSource;
        this.inboundTextColor = inboundTextColor;
        this.failedTextColor = failedTextColor;
        this.outboundTextColor = outboundTextColor;
        this.inboundBubbleColor = inboundBubbleColor;
        this.outboundBubbleColor = outboundBubbleColor;
        this.failedBubbleColor = failedBubbleColor;
        this.view = view;
        this.actionColor = actionColor;
        this.actionTextColor = actionTextColor;
        this.disabledColor = disabledColor;
        this.disabledTextColor = disabledTextColor;
        this.onCellClicked = onCellClicked;
        this.linkOpener = linkOpener;
        this.actionHandler = actionHandler;
        this.postbackHandler = postbackHandler;
    }

    @Override
    public final Object o(Object arg) {
        TextCellRendering textCellRendering = (TextCellRendering) arg;
        b6.h_2.f(textCellRendering, "textCellRendering");
        TextCellRenderingBuilder builder = new TextCellRenderingBuilder(0);
        builder.onActionClicked = textCellRendering.callback;
        builder.state = textCellRendering.state;
        // The argument order must match TextCellStateMapper's constructor exactly. Most of these
        // are ints, so a swapped pair still compiles and silently mixes colors or paddings.
        builder.state = (TextCellState) new TextCellStateMapper(this.stateSource, this.inboundTextColor, this.failedTextColor, this.outboundTextColor, this.inboundBubbleColor, this.outboundBubbleColor, this.failedBubbleColor, this.view, this.actionColor, this.actionTextColor, this.disabledColor, this.disabledTextColor).o(textCellRendering.state);
        // Action clicks are rebuilt around onCellClicked and this message. ImageCellRenderer uses
        // ConversationLambda variant 5 where this uses 6.
        builder.onActionClicked = new ConversationLambda(6, this.onCellClicked, this.stateSource);
        // Link clicks go to linkOpener, whatever onLinkClicked the incoming rendering carried.
        builder.onLinkClicked = new ConversationActionLambda(3, this.linkOpener);
        // Variant 1 runs the same body as the variant 0 that ImageCellRenderer uses.
        builder.onUriClicked = new UriActionHandler(this.actionHandler, 1);
        builder.onActionButtonClicked = new ActionTextHandler(this.postbackHandler, 1);
        return new TextCellRendering(builder);
    }
}
