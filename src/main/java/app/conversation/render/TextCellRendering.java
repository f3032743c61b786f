package app.conversation.render;

import J7.K_2;

import kotlin.jvm.internal.Lambda;

public final class TextCellRendering {
    public final Lambda callback;
    public final K_2 onUriClicked;
    public final Lambda onActionButtonClicked;
    public final Lambda onPostbackButtonClicked;
    public final TextCellState state;

    /**
     * The builder's names are shifted against these: its onLinkClicked is the link span's
     * onUriClicked, its (uri, type) onUriClicked the action button's and its onActionButtonClicked
     * the postback's. A slot holding the wrong type throws ClassCastException here.
     */
    public TextCellRendering(TextCellRenderingBuilder builder) {
        this.callback = (Lambda) builder.onActionClicked;
        this.onUriClicked = (K_2) builder.onLinkClicked;
        this.onActionButtonClicked = (Lambda) builder.onUriClicked;
        this.onPostbackButtonClicked = (Lambda) builder.onActionButtonClicked;
        this.state = (TextCellState) builder.state;
    }
}
