/*
 * Immutable state of the bottom sheet. Changes are made by building a new instance, through a or
 * the constructor.
 */
package p8;

/** The bottom sheet's state (R8's name): its message, its action's text, whether it shows, and its background, message and action colours. */
public final class c_2 {
    public final String message;
    public final String actionText;
    public final boolean visible;
    public final int backgroundColor;
    public final int messageColor;
    public final int actionColor;

    public c_2(String message, String actionText, boolean visible, int backgroundColor, int messageColor, int actionColor) {
        this.message = message;
        this.actionText = actionText;
        this.visible = visible;
        this.backgroundColor = backgroundColor;
        this.messageColor = messageColor;
        this.actionColor = actionColor;
    }

    /** The state's copy with every value given. */
    public static c_2 a(c_2 state, String message, String actionText, boolean visible, int backgroundColor, int messageColor, int actionColor) {
        // The state passed in must not be null, yet every field of the result comes from the other
        // arguments. For example, passing visible true yields a visible sheet whatever the given
        // state held.
        java.util.Objects.requireNonNull(state, "state");
        return new c_2(message, actionText, visible, backgroundColor, messageColor, actionColor);
    }
}
