/*
 * The options list is stored as given, not copied, so changes made through the caller's list also
 * show here.
 */
package ui.quickreply;

import java.util.List;

/** The quick-reply view's state: the colour its options are drawn in, and the options (QuickReplyOption). */
public final class QuickReplyState {
    public final int color;
    public final List options;

    public QuickReplyState(int color, List options) {
        this.color = color;
        this.options = options;
    }
}
