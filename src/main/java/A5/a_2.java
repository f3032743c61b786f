/*
 * w sets the colour space BitmapFactory decodes into, on the given options. That field exists only
 * from API 26.
 */
package A5;

import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;

/** R8's API-26 outline from Coil: w sets BitmapFactory.Options.inPreferredColorSpace. */
public final class a_2 {
    private a_2() {}

    public static void w(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.inPreferredColorSpace = colorSpace;
    }
}
