/*
 * Holds the click handler and state that QuickReplyRendering copies; the defaults are the shared
 * reply action and a state with colour 0 and no options.
 */
package ui.builders.quickreply;

import kotlin.jvm.functions.Function1;

import ui.quickreply.QuickReplyState;

/** QuickReplyRendering's builder (R8 merged it with other builders; kind is the merged id, 27 for this one). */
public final class QuickReplyRenderingBuilder {
    /**
     * Set once at construction; neither the builder nor QuickReplyRendering reads it.
     */
    public final int kind;
    public Function1 onOptionClicked = app.messagelog.MessageLogActions.REPLY_ACTION;
    public QuickReplyState state = new QuickReplyState(0, java.util.Collections.emptyList());

    public QuickReplyRenderingBuilder(int kind) {
        this.kind = kind;
    }
}
