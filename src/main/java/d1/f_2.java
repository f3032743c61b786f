/*
 * Wraps a Coil Size and copies its width and height Dimensions into a and b at construction.
 * Equality and hash go by the wrapped Size alone.
 */
package d1;

import coil.size.Dimension;
import coil.size.Size;

/** coil.size.Size: a width, b height; c is Size.ORIGINAL. */
public final class f_2 {
    /**
     * One shared instance wraps Size.ORIGINAL.
     */
    public static final f_2 c = new f_2(Size.ORIGINAL);

    public final Size size;
    public final Dimension a;
    public final Dimension b;

    public f_2(Size size) {
        this.size = size;
        this.a = size.getWidth();
        this.b = size.getHeight();
    }

    @Override
    public boolean equals(Object other) {
        // Two wrappers are equal when their Sizes are equal; a and b come from size, so they need
        // no separate comparison.
        return other instanceof f_2 && size.equals(((f_2) other).size);
    }

    @Override
    public int hashCode() {
        return size.hashCode();
    }
}
