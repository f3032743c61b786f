/*
 * Adds nothing. The constructor passes width and height straight to BarcodeMatrix.
 */
package app.barcode.matrix;

/** zxing's {@link com.google.zxing.common.BitMatrix} (the same class as barcodecommon.BarcodeMatrix). */
public class BitMatrix extends barcodecommon.BarcodeMatrix {

    public BitMatrix(int width, int height) {
        super(width, height);
    }
}
