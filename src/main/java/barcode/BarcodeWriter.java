/*
 * Contract for writers that turn text into a bit matrix, given a numeric format code and optional
 * encoding hints.
 */
package barcode;

import java.util.EnumMap;

/**
 * zxing's {@link com.google.zxing.Writer} without width and height; format is the R8-unboxed
 * BarcodeFormat (ordinal + 1).
 */
public interface BarcodeWriter {
    barcodecommon.BarcodeMatrix encode(String contents, int format, EnumMap<app.barcode.api.EncodeHint, ?> hints);
}
