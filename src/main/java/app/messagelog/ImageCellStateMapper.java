package app.messagelog;

import android.net.Uri;
import android.widget.LinearLayout;

import chat.items.MessageContainer;
import imagecell.ImageCellState;
import imagecell.ImageStyle;

import zendesk.conversationkit.android.model.MessageContent;
import zendesk.conversationkit.android.model.MessageStatus;
import kotlin.jvm.internal.Intrinsics;

/**
 * Maps an image message onto its cell's state: the image's URL and local uri, its MIME type and
 * text, the send status, the size limits (less the padding on each side) and the corner radius,
 * the style and the bubble shape. The colours stay those of the incoming state. The border is the
 * space a border of the layout takes from the width.
 */
public final class ImageCellStateMapper extends b6.i_2 implements a6.l_2 {
    public final MessageContent.Image image;
    public final LinearLayout layout;
    public final MessageContainer stateSource;
    public final ImageStyle imageStyle;
    public final int maxWidth;
    public final int maxHeight;
    public final int padding;
    public final int cornerRadius;
    public final int borderWidth;

    public ImageCellStateMapper(MessageContent.Image image, LinearLayout layout, MessageContainer stateSource, ImageStyle imageStyle, int maxWidth, int maxHeight, int padding, int cornerRadius, int borderWidth) {
        super(1);
        this.image = image;
        this.layout = layout;
        this.stateSource = stateSource;
        this.imageStyle = imageStyle;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.padding = padding;
        this.cornerRadius = cornerRadius;
        this.borderWidth = borderWidth;
    }

    @Override
    public final Object o(Object arg) {
        ImageCellState state = (ImageCellState) arg;
        Intrinsics.checkNotNullParameter(state, "state");
        Object status = stateSource.status;
        return ImageCellState.copy$default(state, Uri.parse(image.c), image.d == null ? null : Uri.parse(image.d), null, image.e,
                status instanceof MessageStatus.Failed, status instanceof MessageStatus.Pending, image.b, 0, cornerRadius, 0,
                maxWidth - 2 * padding - 2 * borderWidth, maxHeight, imageStyle,
                MessageCellHelper.getBubbleShape(stateSource.shape, stateSource.direction), 4 | 128 | 512);
    }
}
