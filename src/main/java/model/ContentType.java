/*
 * Ten message content kinds, in a fixed order that their ordinals follow.
 */
package model;

/** The kind of a message's content. */
public enum ContentType {
    TEXT,
    FILE,
    FILE_UPLOAD,
    IMAGE,
    CAROUSEL,
    FORM,
    FORM_RESPONSE,
    LIST,
    LOCATION,
    UNSUPPORTED
}
