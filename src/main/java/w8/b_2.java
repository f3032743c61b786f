/*
 * Copies the builder's g and h at construction and casts h to the image viewer's state type; a
 * value of another type throws there.
 */
package w8;

/** The image viewer's rendering: a its back callback, b its state (built from i5.a_2 kind 24: g, h). */
public final class b_2 {
    public final Object a;
    public final c_2 b;

    public b_2(i5.a_2 builder) {
        this.a = builder.g;
        this.b = (c_2) builder.h;
    }
}
