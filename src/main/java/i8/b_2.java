/*
 * Copies three slots from a g4.g_2 builder, and a() copies them back into a new kind-0 builder, so
 * a round trip keeps g, h and i but not kind.
 */
package i8;

/** A button's rendering in the UI kit: g its click, i its state (h the state as the conversations list sets it, a c_2); a() gives a builder back. */
public final class b_2 {
    public final Object g;
    public final Object i;
    public final Object h;

    public b_2(g4.g_2 builder) {
        this.g = builder.g;
        this.i = builder.i;
        this.h = builder.h;
    }

    public g4.g_2 a() {
        g4.g_2 builder = new g4.g_2(0);
        builder.g = g;
        builder.i = i;
        builder.h = h;
        return builder;
    }
}
