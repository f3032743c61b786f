package p8;

/** The bottom sheet's rendering: a its action's callback, its message and its action's text. */
public final class b_2 {
    public final Object a;
    public final String message;
    public final String actionText;

    public b_2(Object onAction, String message, String actionText) {
        this.a = onAction;
        this.message = message;
        this.actionText = actionText;
    }
}
