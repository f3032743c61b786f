/*
 * Takes the state from the receipt builder and casts it. A builder holding some other type throws
 * ClassCastException.
 */
package receipt;

/** A message receipt's rendering: its state. */
public final class ReceiptRendering {
    public final ReceiptState state;

    public ReceiptRendering(rendering.ReceiptRenderingBuilder builder) {
        this.state = (ReceiptState) builder.state;
    }
}
