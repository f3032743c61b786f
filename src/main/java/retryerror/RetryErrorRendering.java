/*
 * Pairs the retry-error state with its button callback, from a callback and state directly or from
 * a filled header builder.
 */
package retryerror;

/** The retry-error view's rendering: a the button's callback, and the state. */
public final class RetryErrorRendering {
    public final Object a;
    public final Object onRetryClicked;
    public final RetryErrorState state;

    public RetryErrorRendering(Object onButtonClicked, RetryErrorState state) {
        // Both fields hold the same callback, so either can be read.
        this.a = onButtonClicked;
        this.onRetryClicked = onButtonClicked;
        this.state = state;
    }

    /** From the builder the conversation screen fills (ConversationHeaderBuilder kind 7: callback, state). */
    public RetryErrorRendering(headerbuilder.ConversationHeaderBuilder builder) {
        // The builder's state is cast, so a non-RetryErrorState throws ClassCastException.
        this(builder.callback, (RetryErrorState) builder.state);
    }
}
