/*
 * An abstract base whose constructor passes the content type up to its superclass unchanged.
 */
package model;

/** Another name of the kit's MessageContent, which extends it. */
public abstract class MessageContentHolder extends chat.content.MessageContentHolder {

    protected MessageContentHolder(ContentType type) {
        super(type);
    }
}
