/*
 * Narrows the inherited encode so callers get this package's BitMatrix back, with hints keyed by
 * EncodeHint.
 */
package app.barcode.api;

import java.util.EnumMap;

import app.barcode.matrix.BitMatrix;

/** zxing's {@link com.google.zxing.Writer}; the same interface as barcode.BarcodeWriter. */
public interface BarcodeWriter extends barcode.BarcodeWriter {
    @Override
    BitMatrix encode(String contents, int format, EnumMap<EncodeHint, ?> hints);
}
