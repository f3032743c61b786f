/*
 * Pairs a Coil image source with metadata that is fixed at construction. g returns that metadata,
 * and h wraps the source's bytes in a new N6.E_2 on every call.
 */
package T0;

/** coil.decode.ImageSource: the real source, and g() its metadata. */
public abstract class z_2 {
    public final coil.decode.ImageSource source;
    public final u1.d_2 metadata;

    protected z_2(coil.decode.ImageSource source, u1.d_2 metadata) {
        this.source = source;
        this.metadata = metadata;
    }

    public final u1.d_2 g() {
        return metadata;
    }

    /** source(): the image's bytes as a buffered source. */
    public final N6.l_2 h() {
        return new N6.E_2(source.source());
    }
}
