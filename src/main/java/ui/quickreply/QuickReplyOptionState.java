/*
 * An immutable option value; the builder's default has an empty id and text and colour 0, which
 * callers replace.
 */
package ui.quickreply;

/** One quick-reply option's state: its id, the colour it is drawn in and its text. */
public final class QuickReplyOptionState {
    public final String id;
    public final int color;
    public final String text;

    public QuickReplyOptionState(String id, int color, String text) {
        this.id = id;
        this.color = color;
        this.text = text;
    }
}
