package app.messagelog;

import android.widget.LinearLayout;

import app.conversation.render.ConversationLambda;
import app.proactive.UriHandler;
import chat.items.MessageContainer;
import common.Holder;
import imagecell.ImageCellRendering;
import imagecell.ImageCellState;
import imagecell.ImageStyle;

import zendesk.conversationkit.android.model.MessageContent;

/**
 * Rebuilds an ImageCellRendering from the incoming one. The state is remapped from this message's
 * content and size limits, and every click callback is replaced with one bound to this renderer's
 * handlers.
 */
public final class ImageCellRenderer extends b6.i_2 implements a6.l_2 {
    public final MessageContent.Image imageContent;
    public final LinearLayout layout;
    public final UriHandler actionHandler;
    public final int borderWidth;
    public final int cornerRadius;
    public final ImageStyle imageStyle;
    public final int maxHeight;
    public final int maxWidth;
    public final int padding;
    public final MessageContainer stateSource;
    public final a6.p_2 postbackHandler;

    public ImageCellRenderer(MessageContent.Image imageContent, LinearLayout layout, MessageContainer stateSource, ImageStyle imageStyle, int maxWidth, int maxHeight, int padding, int cornerRadius, int borderWidth, UriHandler actionHandler, a6.p_2 postbackHandler) {
        super(1);
        this.imageContent = imageContent;
        this.layout = layout;
        this.stateSource = stateSource;
        this.imageStyle = imageStyle;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.padding = padding;
        this.cornerRadius = cornerRadius;
        this.borderWidth = borderWidth;
        this.actionHandler = actionHandler;
        this.postbackHandler = postbackHandler;
    }

    @Override
    public final Object o(Object arg) {
        ImageCellRendering imageCellRendering = (ImageCellRendering) arg;
        b6.h_2.f(imageCellRendering, "imageCellRendering");
        Holder builder = new Holder(22);
        builder.onActionClicked = imageCellRendering.onActionClicked;
        builder.onActionButtonClicked = imageCellRendering.onActionButtonClicked;
        builder.state = imageCellRendering.imageCellState;
        // The mapper reads the incoming imageCellState, not builder.state, so the assignment above
        // has no effect on the result.
        builder.state = (ImageCellState) new ImageCellStateMapper(this.imageContent, this.layout, this.stateSource, this.imageStyle, this.maxWidth, this.maxHeight, this.padding, this.cornerRadius, this.borderWidth).o(imageCellRendering.imageCellState);
        builder.onActionClicked = new ConversationLambda(5, this.stateSource, this.actionHandler);
        // TextCellRenderer passes variant 1 here. Both variants dispatch identically, so the
        // choice does not change behavior.
        builder.onUriClicked = new UriActionHandler(this.actionHandler, 0);
        // Button clicks go to postbackHandler unchanged, whatever onActionButtonClicked the incoming
        // rendering carried.
        builder.onActionButtonClicked = new ActionTextHandler(this.postbackHandler, 0);
        return new ImageCellRendering(builder);
    }
}
