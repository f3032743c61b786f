/*
 * Copies the handler and state from a QuickReplyRenderingBuilder when built, so reassigning the
 * builder's fields afterwards leaves this rendering unchanged; the builder's kind is not carried
 * over.
 */
package ui.quickreply;

import kotlin.jvm.functions.Function1;

import ui.builders.quickreply.QuickReplyRenderingBuilder;

/** The quick-reply view's rendering: onOptionClicked hears the QuickReplyOption tapped; state. */
public final class QuickReplyRendering {
    public final Function1 onOptionClicked;
    public final QuickReplyState state;

    public QuickReplyRendering(QuickReplyRenderingBuilder builder) {
        this.onOptionClicked = builder.onOptionClicked;
        this.state = builder.state;
    }
}
