package v1;

import android.graphics.Bitmap;

/** A name R8 gave several merged classes; its static t is Coil's allocationByteCountCompat. */
public class i_2 {
    public static int t(Bitmap bitmap) {
        return imageutil.BitmapUtils.allocationByteCount(bitmap);
    }
}
