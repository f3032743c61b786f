/*
 * Copies the builder's g, h and i into a, b and c, casting i to d_2. A builder whose i is not a
 * d_2 throws ClassCastException here.
 */
package n8;

/**
 * An action button's rendering: a is called with (uri, type) for a link, b with (action id, text)
 * for a postback, c is the state. Built from d4.h_2 (kind 9): g, h and i.
 */
public final class c_2 {
    public final Object a;
    public final Object b;
    public final d_2 c;

    public c_2(d4.h_2 builder) {
        this.a = builder.g;
        this.b = builder.h;
        this.c = (d_2) builder.i;
    }
}
