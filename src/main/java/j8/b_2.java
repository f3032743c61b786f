/*
 * Converts between a d4.h_2 builder and this payload. The constructor moves g, h and i into a
 * ComponentBuilder's primary, secondary and state, and a() moves them back, so a round trip keeps
 * all three values.
 */
package j8;

import component.ComponentBuilder;

/**
 * The button banner's rendering under its R8 name, built from d4.h_2 (g the banner's click, h
 * its dismiss click, i the state); a() gives such a builder back.
 */
public class b_2 extends velrira.VelriRaPayload {
    public b_2(d4.h_2 builder) {
        super(components(builder));
    }

    private static ComponentBuilder components(d4.h_2 builder) {
        ComponentBuilder components = new ComponentBuilder(6);
        components.primary = builder.g;
        components.secondary = builder.h;
        components.state = builder.i;
        return components;
    }

    public final d4.h_2 a() {
        d4.h_2 builder = new d4.h_2(18);
        builder.g = primary;
        builder.h = secondary;
        builder.i = state;
        return builder;
    }
}
