package i8;

/** A button's rendering in the UI kit: g its click, i its state; a() gives a builder back. */
public final class b_2 {
    public final Object g;
    public final Object i;

    public b_2(g4.g_2 builder) {
        this.g = builder.g;
        this.i = builder.i;
    }

    public g4.g_2 a() {
        g4.g_2 builder = new g4.g_2(0);
        builder.g = g;
        builder.i = i;
        return builder;
    }
}
