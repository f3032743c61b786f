/*
 * Hands a retrieved typeface to a font request callback when run. run always casts callback to
 * FontRequestCallback and value to Typeface, whatever kind holds, so a value of another type fails
 * with ClassCastException.
 */
package H;

import android.graphics.Typeface;

import androidx.core.provider.FontsContractCompat;

/**
 * A Runnable R8 merged several into (the kind tells which): kind 12 is core's CallbackWithHandler
 * success post, which hands the typeface to the font request callback.
 */
public final class i_2 implements Runnable {
    public final int kind;
    public final Object callback;
    public final Object value;

    public i_2(int kind, Object callback, Object value) {
        this.kind = kind;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public void run() {
        ((FontsContractCompat.FontRequestCallback) callback).onTypefaceRetrieved((Typeface) value);
    }
}
