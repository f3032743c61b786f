/*
 * Adds a static copy to the inherited image state; the constructor only passes its four values up.
 */
package image;

import android.net.Uri;

/** The UI kit's image state (o8.b_2's fields); copy keeps the fields whose bit is set in mask. */
public final class ImageState extends o8.b_2 {
    public ImageState(Uri uri, int size, int backgroundColor, int mask) {
        super(uri, size, backgroundColor, mask);
    }

    /** Bits: 1 the uri, 2 the size, 4 the mask, 8 the colour. */
    public static ImageState copy(ImageState state, Uri uri, int size, int backgroundColor, int imageMask, int mask) {
        // The bits don't follow argument order: bit 8 decides backgroundColor, the third
        // constructor argument, and bit 4 imageMask, the fourth. Mask 2 keeps state.b and takes
        // the rest from the arguments.
        return new ImageState((mask & 1) != 0 ? state.a : uri, (mask & 2) != 0 ? state.b : size,
                (mask & 8) != 0 ? state.d : backgroundColor, (mask & 4) != 0 ? state.e : imageMask);
    }
}
