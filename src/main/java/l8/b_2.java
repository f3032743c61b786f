/*
 * Copies the builder's g and h into a and b once; h must be a c_2, or the cast throws.
 */
package l8;

/** The load-more row's rendering: a the retry callback, b the state (built from i5.a_2: g, h). */
public final class b_2 {
    public final Object a;
    public final c_2 b;

    public b_2(i5.a_2 builder) {
        this.a = builder.g;
        this.b = (c_2) builder.h;
    }
}
