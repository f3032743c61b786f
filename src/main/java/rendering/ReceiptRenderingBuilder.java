/*
 * Starts from an empty label at position 1, with no avatar, no colours and no animation. The state
 * is typed Object, so readers cast it.
 */
package rendering;

/** ReceiptRendering's builder: state. */
public final class ReceiptRenderingBuilder {
    public Object state = new receipt.ReceiptState("", 1, false, null, null, false);
}
