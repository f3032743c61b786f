/*
 * Starts with the shared reply action as the click handler and an empty state (blank id and text,
 * colour 0), which callers overwrite before building.
 */
package ui.builders.option;

import kotlin.jvm.functions.Function1;

import ui.quickreply.QuickReplyOptionState;

/** QuickReplyOptionRendering's builder. */
public final class QuickReplyOptionRenderingBuilder {
    public Function1 onOptionClicked = app.messagelog.MessageLogActions.REPLY_ACTION;
    public QuickReplyOptionState state = new QuickReplyOptionState("", 0, "");
}
