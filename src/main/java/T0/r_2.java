/*
 * Carries an image source, the options and one decoder flag. The constructor only stores them, and
 * the flag's meaning depends on which decoder reads it.
 */
package T0;

/**
 * Coil's GifDecoder and SvgDecoder, merged by R8: b the image source, c the options, d
 * enforceMinimumFrameDelay (GIF) or useViewBoundsAsIntrinsicSize (SVG).
 */
public final class r_2 {
    public final z_2 b;
    public final c1.m_2 c;
    public final boolean d;

    public r_2(z_2 source, c1.m_2 options, boolean flag) {
        this.b = source;
        this.c = options;
        this.d = flag;
    }
}
