/*
 * Immutable result of a font request: the loaded typeface and an int result code.
 */
package P;

import android.graphics.Typeface;

/**
 * core's FontRequestWorker.TypefaceResult: a = the typeface, b = the result code (0 = found).
 */
public final class f_2 {
    public final Typeface a;
    public final int b;

    public f_2(Typeface typeface, int result) {
        this.a = typeface;
        this.b = result;
    }
}
