/*
 * Starts every handler as a no-op and the text state as empty, so a cell built without setting a
 * field still renders and ignores clicks. onLinkClicked alone starts null.
 */
package app.conversation.render;

/**
 * TextCellRendering's builder (R8 kind 0): the text's click, the link span's handler, the action
 * button's (uri, type) handler, the postback's (action id, text) handler and the state. The
 * defaults do nothing; a cell without a link handler opens links itself.
 */
public final class TextCellRenderingBuilder {
    public final int kind;
    public Object onActionClicked = SingleArgLambda.IGNORING;
    public Object onLinkClicked;
    public Object onUriClicked = ArgsIgnoringLambda.NO_OP;
    public Object onActionButtonClicked = ArgsIgnoringLambda.NO_OP;
    /**
     * All nine state fields start empty: the text is "" and the other eight are null.
     */
    public Object state = new TextCellState("", null, null, null, null, null, null, null, null);

    public TextCellRenderingBuilder(int kind) {
        this.kind = kind;
    }
}
