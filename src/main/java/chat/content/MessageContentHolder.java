/*
 * Base type that fixes a content kind at construction; the type field never changes afterwards.
 */
package chat.content;

import model.ContentType;

/**
 * The root of the kit's MessageContent, under the name the message log reads it by; every content
 * kind says its type here.
 */
public abstract class MessageContentHolder {
    public final ContentType type;

    protected MessageContentHolder(ContentType type) {
        this.type = type;
    }
}
