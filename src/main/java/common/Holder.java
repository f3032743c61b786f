/*
 * Starts every handler at a do-nothing default and the state at a blank STANDALONE ImageCellState,
 * so callers set only what they change; kind is stored as given.
 */
package common;

/** ImageCellRendering's builder (R8 kind 22): the image's click, the link and postback handlers, the state. */
public final class Holder {
    public final int kind;
    public Object onActionClicked = app.conversation.render.SingleArgLambda.IGNORING;
    public Object onUriClicked = app.conversation.render.ArgsIgnoringLambda.NO_OP;
    public Object onActionButtonClicked = app.conversation.render.ArgsIgnoringLambda.NO_OP;
    public Object state = new imagecell.ImageCellState(null, null, null, null, false, false, null, 0, 0, 0, 0, 0, imagecell.ImageStyle.STANDALONE, 1);

    public Holder(int kind) {
        this.kind = kind;
    }
}
