/*
 * Takes the builder's f at construction, cast to the divider's state type.
 */
package x8;

/** A messages divider's rendering: a its state (built from c4.c_2: f). */
public final class a_2 {
    public final b_2 a;

    public a_2(c4.c_2 builder) {
        this.a = (b_2) builder.f;
    }
}
