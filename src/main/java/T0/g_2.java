/*
 * Holds a decode result built from a drawable and a flag saying whether the image was sampled.
 */
package T0;

import android.graphics.drawable.Drawable;

import coil.decode.DecodeResult;

/** coil.decode.DecodeResult: a drawable and whether it was sampled. */
public final class g_2 {
    public final DecodeResult result;

    public g_2(Drawable drawable, boolean isSampled) {
        this.result = new DecodeResult(drawable, isSampled);
    }
}
