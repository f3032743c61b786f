package barcodeformats;

import java.util.EnumMap;
import java.util.Map;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.oned.EAN13Writer;

import app.barcode.api.EncodeHint;
import barcodecommon.BarcodeMatrix;

/**
 * zxing's {@link EAN13Writer}: a bar image 200 pixels high and at least 200 wide, as the tree's
 * one-dimensional writers draw it. format is the unboxed BarcodeFormat (8 is EAN_13).
 */
public final class EanWriter implements barcode.BarcodeWriter {
    public final int kind;

    public EanWriter(int kind) {
        this.kind = kind;
    }

    @Override
    public BarcodeMatrix encode(String contents, int format, EnumMap<EncodeHint, ?> hints) {
        Map<EncodeHintType, Object> zxingHints = new EnumMap<>(EncodeHintType.class);
        if (hints != null) {
            for (Map.Entry<EncodeHint, ?> hint : hints.entrySet()) {
                zxingHints.put(hint.getKey().type, hint.getValue());
            }
        }
        return new BarcodeMatrix(new EAN13Writer().encode(contents, BarcodeFormat.values()[format - 1], 200, 200, zxingHints));
    }
}
