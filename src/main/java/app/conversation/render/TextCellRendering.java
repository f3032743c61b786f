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
     * Slots map out of order: first, fourth, second, third, fifth. A slot holding the wrong type
     * throws ClassCastException here.
     */
    public TextCellRendering(LazyProvider lazyProvider) {
        this.callback = (Lambda) lazyProvider.first;
        this.onUriClicked = (K_2) lazyProvider.fourth;
        this.onActionButtonClicked = (Lambda) lazyProvider.second;
        this.onPostbackButtonClicked = (Lambda) lazyProvider.third;
        this.state = (TextCellState) lazyProvider.fifth;
    }
}
