/*
 * Passes its arguments straight to app.crypto.aead.DispatchHolder, either as a kind with a value
 * or as a single view for the cell form.
 */
package B3;

/** app.crypto.aead.DispatchHolder under the R8 name some of its callers use. */
public class h_2 extends app.crypto.aead.DispatchHolder {
    public h_2(int kind, Object value) {
        super(kind, value);
    }

    /** A conversation cell's date holder (DispatchHolder kind 3). */
    public h_2(android.view.View cell) {
        super(cell);
    }
}
