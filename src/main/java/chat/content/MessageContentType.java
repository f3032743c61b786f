/*
 * Constants that alias three content type values, so comparisons can name them here; the private
 * constructor keeps the class from being instantiated.
 */
package chat.content;

import model.ContentType;

/** The content types the message log compares a MessageContent's type with. */
public final class MessageContentType {
    public static final ContentType TEXT = ContentType.TEXT;
    public static final ContentType IMAGE = ContentType.IMAGE;
    public static final ContentType CAROUSEL = ContentType.CAROUSEL;

    private MessageContentType() {
    }
}
