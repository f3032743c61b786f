/*
 * Static helper that wraps a Drawable through DrawableCompat.wrap so it can then be tinted through
 * DrawableCompat; the private constructor blocks instances.
 */
package N1;

import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableCompat;

/**
 * androidx.core's DrawableCompat: E = wrap.
 */
public final class a_2 {
    private a_2() {
    }

    public static Drawable E(Drawable drawable) {
        return DrawableCompat.wrap(drawable);
    }
}
