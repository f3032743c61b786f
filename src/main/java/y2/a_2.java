/*
 * Tests for the HARDWARE bitmap config, checking for API 26 first because that constant exists
 * only from then.
 */
package y2;

import android.graphics.Bitmap;
import android.os.Build;

/** coil-gif utils: v is isHardware. */
public final class a_2 {
    private a_2() {}

    public static boolean v(Bitmap.Config config) {
        return Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.HARDWARE;
    }
}
