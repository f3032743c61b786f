/*
 * Two unrelated static helpers. x turns a Coil dimension into pixels as a Float, and f writes
 * message to logcat at debug level under a fixed tag.
 */
package G6;

import android.util.Log;

import coil.size.Dimension;

/**
 * Static helpers R8 merged into one holder: x is Coil's SvgDecoder toPx, f the Branch SDK's debug
 * log line.
 */
public final class d_2 {
    private d_2() {}

    /** The pixel count, or for an undefined dimension the extreme that the scale (1 FILL, 2 FIT) calls for. */
    public static Float x(Dimension dimension, int scale) {
        if (dimension instanceof Dimension.Pixels) {
            return (float) ((Dimension.Pixels) dimension).px;
        }
        // E.g. Pixels(200) gives 200f. An undefined size gives Float.MIN_VALUE, the smallest
        // positive float, for scale 1, and Float.MAX_VALUE for any other scale.
        return scale == 1 ? Float.MIN_VALUE : Float.MAX_VALUE;
    }

    public static void f(String message) {
        Log.d("BranchSDK", message);
    }
}
