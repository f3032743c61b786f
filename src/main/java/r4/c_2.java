/*
 * Holds a kind number and an object g, which is also handed to the layout-relay superclass. The
 * one-argument constructor takes a conversation cell and uses its participants view.
 */
package r4;

/**
 * R8-merged holder. Kind 12 is the sidecar layout relay over the window backend in g (see
 * window.LayoutRelay); in the window-extensions check g is the class loader to probe.
 */
public final class c_2 extends window.LayoutRelay {
    public final int kind;
    public final Object g;

    /** A conversation cell's participants holder: g is their TextView. */
    public c_2(android.view.View cell) {
        // Uses kind 0. findViewById returns null when the cell lacks that id, and that null is
        // stored as g.
        this(0, cell.findViewById(zendesk.messaging.R.id.zuia_conversation_participants));
    }

    public c_2(int kind, Object g) {
        // The same object goes to the superclass and into g, so both see one instance.
        super(g);
        this.kind = kind;
        this.g = g;
    }
}
