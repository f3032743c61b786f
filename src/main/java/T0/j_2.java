/*
 * EXIF orientation data: rotation b and flip a, kept both as fields and in Coil's ExifData. c
 * means 0 degrees, not flipped.
 */
package T0;

import coil.decode.ExifData;

/** coil.decode.ExifData: b rotation in degrees, a whether mirrored; c is NONE. */
public final class j_2 {
    public static final j_2 c = new j_2(0, false);

    public final ExifData data;
    public final boolean a;
    public final int b;

    public j_2(int rotationDegrees, boolean isFlipped) {
        // ExifData takes the flag first and the degrees second, the reverse of this constructor's
        // order.
        this.data = new ExifData(isFlipped, rotationDegrees);
        this.a = isFlipped;
        this.b = rotationDegrees;
    }
}
