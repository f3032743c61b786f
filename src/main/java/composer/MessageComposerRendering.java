/*
 * Copies the builder's callbacks and state once, at construction, so later changes to the builder
 * don't reach it; onTextChanges and onTextChanged both take the builder's onTextChanges.
 */
package composer;

import app.conversation.render.LazyProvider;

/**
 * The composer's rendering, built from LazyProvider (kind 16): the send button's callback (the
 * text), the attach menu's (b, the item's id), typing's, the text changes' and the state.
 */
public final class MessageComposerRendering {
    public final Object onSendButtonClicked;
    public final Object b;
    public final Object onTyping;
    public final Object onTextChanges;
    public final Object onTextChanged;
    public final MessageComposerState state;

    public MessageComposerRendering(LazyProvider builder) {
        this.onSendButtonClicked = builder.onSendButtonClicked;
        this.b = builder.onAttachButtonClicked;
        this.onTyping = builder.onTyping;
        this.onTextChanges = builder.onTextChanges;
        this.onTextChanged = builder.onTextChanges;
        // Throws ClassCastException if the builder's state is not a MessageComposerState; a null
        // state passes.
        this.state = (MessageComposerState) builder.state;
    }
}
