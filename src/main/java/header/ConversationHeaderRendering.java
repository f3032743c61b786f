/*
 * Copies the builder's callback and state once, so reassigning the builder's fields afterwards
 * doesn't reach it; a state of another type fails the cast.
 */
package header;

/** The conversation header's rendering: the back button's callback and the state. */
public final class ConversationHeaderRendering {
    public final Object onBackButtonClicked;
    public final ConversationHeaderState state;

    public ConversationHeaderRendering(headerbuilder.ConversationHeaderBuilder builder) {
        this.onBackButtonClicked = builder.callback;
        this.state = (ConversationHeaderState) builder.state;
    }
}
