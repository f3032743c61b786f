/*
 * An id and display text passed unchanged to the superclass constructor.
 */
package ui.quickreply;

/** A quick-reply option of the UI kit (y8.a_2 is it under its R8 name): its id and its text. */
public final class QuickReplyOption extends y8.a_2 {
    public QuickReplyOption(String id, String text) {
        super(id, text);
    }
}
