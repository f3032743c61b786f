/*
 * Each constant wraps the zxing hint type it stands for, reachable through type. MARGIN is the
 * only constant.
 */
package app.barcode.api;

import com.google.zxing.EncodeHintType;

/** zxing's {@link EncodeHintType}, the hints the tree passes. */
public enum EncodeHint {
    MARGIN(EncodeHintType.MARGIN);

    public final EncodeHintType type;

    EncodeHint(EncodeHintType type) {
        this.type = type;
    }
}
