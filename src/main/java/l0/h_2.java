/*
 * Parses EXIF data from a stream once, at construction, and hands single attributes back as d_2
 * values.
 */
package l0;

import androidx.exifinterface.media.ExifInterface;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteOrder;

/** androidx.exifinterface.media.ExifInterface: c(tag) is getExifAttribute, g the byte order, t DEBUG. */
public final class h_2 {
    public static final boolean t = false;

    public final ExifInterface exif;
    /**
     * Always big-endian, since it is a final field set here and not taken from the stream.
     */
    public final ByteOrder g = ByteOrder.BIG_ENDIAN;

    /**
     * The stream is read here, so an unreadable stream fails the constructor with IOException.
     */
    public h_2(InputStream input) throws IOException {
        this.exif = new ExifInterface(input);
    }

    public d_2 c(String tag) {
        String value = exif.getAttribute(tag);
        // A tag the image lacks gives null rather than a d_2, so callers must check before calling
        // h.
        return value == null ? null : new d_2(value);
    }
}
