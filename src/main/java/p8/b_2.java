/*
 * A rendering made from three plain values has no second callback and a hidden state with zero
 * colours. Both constructors keep message and actionText equal to the values in c.
 */
package p8;

/**
 * The bottom sheet's rendering: a its action's callback, its message and its action's text. Built
 * from d4.h_2 (kind 18) it also holds b, a second callback (h), and c, its state (i).
 */
public final class b_2 {
    public final Object a;
    public final String message;
    public final String actionText;
    public final Object b;
    public final c_2 c;

    public b_2(Object onAction, String message, String actionText) {
        this.a = onAction;
        this.message = message;
        this.actionText = actionText;
        this.b = null;
        this.c = new c_2(message, actionText, false, 0, 0, 0);
    }

    /**
     * The builder's i must be a non-null c_2, or the cast or the read of c.message throws.
     */
    public b_2(d4.h_2 builder) {
        this.a = builder.g;
        this.b = builder.h;
        this.c = (c_2) builder.i;
        this.message = c.message;
        this.actionText = c.actionText;
    }
}
