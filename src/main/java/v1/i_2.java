/*
 * Static helpers for bitmaps, rounding, pre-draw callbacks and bubble outlines, each a thin call
 * into the platform or a library.
 */
package v1;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.view.View;

import androidx.core.view.OneShotPreDrawListener;

/**
 * A name R8 gave several merged classes: its statics are Coil's allocationByteCountCompat (t) and
 * isHardware (y), kotlin.math's roundToInt (G, H), core's OneShotPreDrawListener.add (B) and the UI
 * kit's outlined bubble (b).
 */
public class i_2 {
    public static int t(Bitmap bitmap) {
        return imageutil.BitmapUtils.allocationByteCount(bitmap);
    }

    public static boolean y(Bitmap.Config config) {
        // Bitmap.Config.HARDWARE exists only from API 26, so the level check comes first and
        // short-circuits on older devices.
        return Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.HARDWARE;
    }

    public static int G(double value) {
        // Math.round rounds halves up, so 2.5 gives 3 and -2.5 gives -2; the long result is then
        // cast to int.
        return (int) Math.round(value);
    }

    public static int H(float value) {
        return Math.round(value);
    }

    public static void B(View view, Runnable action) {
        // The action runs once, just before the view's next draw, and then the listener removes
        // itself.
        OneShotPreDrawListener.add(view, action);
    }

    /** The bubble drawable drawableRes with an outline as wide as dimenRes, in color. */
    public static GradientDrawable b(View view, int drawableRes, int dimenRes, int color) {
        // mutate() gives this drawable its own state, so setting the stroke does not change other
        // drawables loaded from the same resource.
        Drawable drawable = view.getContext().getDrawable(drawableRes).mutate();
        // The cast throws unless the resource is a shape drawable.
        GradientDrawable bubble = (GradientDrawable) drawable;
        // The dimension resource is converted to whole pixels for the stroke width.
        bubble.setStroke(view.getResources().getDimensionPixelSize(dimenRes), color);
        return bubble;
    }
}
