/*
 * Builds a receipt state by repeatedly replacing an immutable state with a modified copy, starting
 * from a fixed initial state.
 */
package builder;

import receipt.ReceiptState;

/** Builds a receipt's state step by step (R8 kind 28): the setters copy state with one field changed. */
public final class ReceiptStateBuilder {
    public final int kind;
    public Object state;

    public ReceiptStateBuilder(int kind) {
        this.kind = kind;
        // The initial state before any setter runs. Each setter builds on the latest state, so
        // successive calls accumulate their changes.
        this.state = new ReceiptState("", 1, false, null, null, false);
    }

    public void setPosition(int position) {
        // Each setter casts state back to ReceiptState, so state must still hold one when a setter
        // is called.
        state = ReceiptState.copy((ReceiptState) state, null, position, false, null, null, false, 0x3d);
    }

    public void setLabelColor(int color) {
        state = ReceiptState.copy((ReceiptState) state, null, 0, false, color, null, false, 0x37);
    }

    public void setIconColor(int color) {
        state = ReceiptState.copy((ReceiptState) state, null, 0, false, null, color, false, 0x2f);
    }
}
