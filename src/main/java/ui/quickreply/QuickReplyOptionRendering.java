/*
 * A snapshot of a QuickReplyOptionRenderingBuilder: the handler and state references are copied at
 * construction, so reassigning the builder's fields later does not reach this rendering.
 */
package ui.quickreply;

import kotlin.jvm.functions.Function1;

import ui.builders.option.QuickReplyOptionRenderingBuilder;

/** One quick-reply option's rendering: onOptionClicked hears its QuickReplyOption when tapped; state. */
public final class QuickReplyOptionRendering {
    public final Function1 onOptionClicked;
    public final QuickReplyOptionState state;

    public QuickReplyOptionRendering(QuickReplyOptionRenderingBuilder builder) {
        this.onOptionClicked = builder.onOptionClicked;
        this.state = builder.state;
    }
}
