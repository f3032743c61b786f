/*
 * Bundles what a bitmap decode needs: the image source, the options, and the EXIF orientation
 * policy as an int.
 */
package T0;

/**
 * coil.decode.BitmapFactoryDecoder's request: a the image source, b the options, d the EXIF
 * orientation policy (unboxed).
 */
public final class e_2 {
    public final z_2 a;
    public final c1.m_2 b;
    public final int d;

    public e_2(z_2 source, c1.m_2 options, int exifOrientationPolicy) {
        this.a = source;
        this.b = options;
        this.d = exifOrientationPolicy;
    }
}
