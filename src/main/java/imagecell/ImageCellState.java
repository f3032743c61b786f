/*
 * Holds an image cell's display data in final fields, so any change means building a new instance.
 * copy$default does that by taking each value either from an existing state or from its own
 * argument.
 */
package imagecell;

import android.net.Uri;

/**
 * An image or file-upload cell's state: the image's uri and its local (thumbnail) uri, the file's
 * name and MIME type, whether the send failed or is pending, the text under the image, the
 * bubble's and the text's colours, the corner radius, the largest size, the style, and the bubble
 * shape (MessageCellHelper.getBubbleShape, 1 to 8).
 */
public final class ImageCellState {
    public final Uri uri;
    public final Uri localUri;
    public final String name;
    public final String imageType;
    public final boolean isFailed;
    public final boolean isPending;
    public final String messageText;
    public final int backgroundColor;
    public final int cornerRadius;
    public final int textColor;
    public final int maxWidth;
    public final int maxHeight;
    public final ImageStyle imageStyle;
    public final int bubbleShape;

    /**
     * The constructor checks nothing, so null uris, names or text are stored as given.
     */
    public ImageCellState(Uri uri, Uri localUri, String name, String imageType, boolean isFailed, boolean isPending, String messageText,
            int backgroundColor, int cornerRadius, int textColor, int maxWidth, int maxHeight, ImageStyle imageStyle, int bubbleShape) {
        this.uri = uri;
        this.localUri = localUri;
        this.name = name;
        this.imageType = imageType;
        this.isFailed = isFailed;
        this.isPending = isPending;
        this.messageText = messageText;
        this.backgroundColor = backgroundColor;
        this.cornerRadius = cornerRadius;
        this.textColor = textColor;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.imageStyle = imageStyle;
        this.bubbleShape = bubbleShape;
    }

    /** Kotlin's copy: a set bit of mask (bit n for the n-th argument) keeps state's own value. */
    public static ImageCellState copy$default(ImageCellState s, Uri uri, Uri localUri, String name, String imageType, boolean isFailed,
            boolean isPending, String messageText, int backgroundColor, int cornerRadius, int textColor, int maxWidth, int maxHeight,
            ImageStyle imageStyle, int bubbleShape, int mask) {
        // The mask bits follow parameter order, from 1 for uri up to 8192 for bubbleShape, and
        // higher bits are ignored. With mask 16351 (every bit but 32), only isPending comes from
        // its argument. With mask 0, every value comes from the arguments and state is never read,
        // so it may be null. A new object is built even when every bit is set.
        return new ImageCellState((mask & 1) != 0 ? s.uri : uri, (mask & 2) != 0 ? s.localUri : localUri, (mask & 4) != 0 ? s.name : name,
                (mask & 8) != 0 ? s.imageType : imageType, (mask & 16) != 0 ? s.isFailed : isFailed, (mask & 32) != 0 ? s.isPending : isPending,
                (mask & 64) != 0 ? s.messageText : messageText, (mask & 128) != 0 ? s.backgroundColor : backgroundColor,
                (mask & 256) != 0 ? s.cornerRadius : cornerRadius, (mask & 512) != 0 ? s.textColor : textColor,
                (mask & 1024) != 0 ? s.maxWidth : maxWidth, (mask & 2048) != 0 ? s.maxHeight : maxHeight,
                (mask & 4096) != 0 ? s.imageStyle : imageStyle, (mask & 8192) != 0 ? s.bubbleShape : bubbleShape);
    }
}
