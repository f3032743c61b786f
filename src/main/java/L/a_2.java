/*
 * g applies tint, an int colour, to drawable through DrawableCompat.setTint.
 */
package L;

import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableCompat;

/**
 * androidx.core's DrawableCompat: g = setTint.
 */
public final class a_2 {
    private a_2() {
    }

    public static void g(Drawable drawable, int tint) {
        DrawableCompat.setTint(drawable, tint);
    }
}
