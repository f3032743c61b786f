/*
 * Wraps a zxing bit matrix so that callers can create one by size or around an existing matrix,
 * and fill rectangles in it.
 */
package barcodecommon;

/** zxing's {@link com.google.zxing.common.BitMatrix} (final there), which holds the bits. */
public class BarcodeMatrix {
    public final com.google.zxing.common.BitMatrix bits;

    public BarcodeMatrix(int width, int height) {
        this(new com.google.zxing.common.BitMatrix(width, height));
    }

    public BarcodeMatrix(com.google.zxing.common.BitMatrix bits) {
        this.bits = bits;
    }

    /**
     * Sets every bit in the width-by-height rectangle whose top-left corner is (left, top). zxing
     * throws IllegalArgumentException for an empty rectangle or one that runs outside the matrix.
     */
    public void setRegion(int left, int top, int width, int height) {
        bits.setRegion(left, top, width, height);
    }
}
