/*
 * Value holder for an avatar. equals and hashCode take the uri, size, colour and mask, with the
 * uri compared null-aware, so two states showing the same image the same way are equal.
 */
package o8;

import android.net.Uri;

/**
 * An avatar's state: a the image uri, b its size in pixels (0: the view's own), d its background
 * colour, e its mask (2: a circle).
 */
public class b_2 {
    public final Uri a;
    public final int b;
    public final int d;
    public final int e;

    public b_2(Uri uri, int size, int backgroundColor, int mask) {
        this.a = uri;
        this.b = size;
        this.d = backgroundColor;
        this.e = mask;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof b_2)) {
            return false;
        }
        b_2 that = (b_2) other;
        return java.util.Objects.equals(a, that.a) && b == that.b && d == that.d && e == that.e;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(a, b, d, e);
    }
}
