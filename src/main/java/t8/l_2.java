/*
 * Casts the builder's g to m_2 at construction; any other type throws ClassCastException.
 */
package t8;

/** A form response field's rendering: a its state (built from h0.a_2 kind 14: g). */
public final class l_2 {
    public final m_2 a;

    public l_2(h0.a_2 builder) {
        this.a = (m_2) builder.g;
    }
}
