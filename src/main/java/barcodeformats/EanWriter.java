/*
 * EAN-13 writer: zxing turns the digits into a run of bar modules, and the base class lays them
 * out as a matrix.
 */
package barcodeformats;

import java.util.EnumMap;

import com.google.zxing.oned.EAN13Writer;

import app.barcode.BarcodeWriterBase;
import app.barcode.api.EncodeHint;
import app.barcode.matrix.BitMatrix;

/**
 * zxing's {@link EAN13Writer}: zxing gives the EAN-13 bars, and the tree's one-dimensional writer
 * base draws them 200 pixels high and at least 200 wide, with the 9-module quiet zone zxing gives
 * UPC and EAN codes. Like zxing's writers it takes null hints as none.
 */
public final class EanWriter extends BarcodeWriterBase {
    public final int kind;

    public EanWriter(int kind) {
        this.kind = kind;
    }

    @Override
    public BitMatrix encode(String contents, int format, EnumMap<EncodeHint, ?> hints) {
        // Null hints become an empty map, so the base class never receives null.
        return super.encode(contents, format, hints == null ? new EnumMap<EncodeHint, Object>(EncodeHint.class) : hints);
    }

    @Override
    public boolean[] toBits(String contents) {
        // A new zxing EAN13Writer is made per call; it checks the digits, throws
        // IllegalArgumentException on bad input, and returns one boolean per module, true for a
        // dark bar.
        return new EAN13Writer().encode(contents);
    }

    @Override
    public int getDefaultMargin() {
        // The quiet zone's width in modules, applied on each side of the bars.
        return 9;
    }
}
