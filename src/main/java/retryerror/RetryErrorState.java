/*
 * Holds the retry-error text and colours, with a second constructor that takes the colours first.
 */
package retryerror;

/** The retry-error view's state: its message, its button's text and their colours. */
public final class RetryErrorState {
    public final String message;
    public final String buttonText;
    public final int messageColor;
    public final int buttonColor;

    public RetryErrorState(String message, String buttonText, int messageColor, int buttonColor) {
        this.message = message;
        this.buttonText = buttonText;
        this.messageColor = messageColor;
        this.buttonColor = buttonColor;
    }

    /** The same state with the colours first, as the conversation screen builds it. */
    public RetryErrorState(int buttonColor, int messageColor, String message, String buttonText) {
        // For example, (1, 2, "m", "b") gives buttonColor 1, messageColor 2, message "m",
        // buttonText "b".
        this(message, buttonText, messageColor, buttonColor);
    }
}
