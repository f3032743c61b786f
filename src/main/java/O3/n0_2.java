/*
 * Static color helpers over MaterialColors. p resolves a color theme attribute against a view's
 * theme, and v blends an overlay color at the given alpha onto a background color.
 */
package O3;

import android.view.View;

import com.google.android.material.color.MaterialColors;

/**
 * material's MaterialColors: p = getColor(view, attr), v = layer(background, overlay, alpha).
 */
public final class n0_2 {
    private n0_2() {
    }

    public static int p(View view, int colorAttributeResId) {
        return MaterialColors.getColor(view, colorAttributeResId);
    }

    public static int v(int backgroundColor, int overlayColor, float overlayAlpha) {
        return MaterialColors.layer(backgroundColor, overlayColor, overlayAlpha);
    }
}
