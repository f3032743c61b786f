/*
 * All six values are fixed at construction and stored as given, with no checks; the two colours
 * are boxed Integers, so either may be null.
 */
package w8;

import android.net.Uri;

/** The image viewer's state: the conversation's name, b the image's text, c its MIME type, d its uri, the toolbar colour and an optional colour. */
public final class c_2 {
    public final String a;
    public final String b;
    public final String c;
    public final Uri d;
    public final Integer e;
    public final Integer f;

    public c_2(String name, String text, String type, Uri uri, Integer color, Integer optionalColor) {
        this.a = name;
        this.b = text;
        this.c = type;
        this.d = uri;
        this.e = color;
        this.f = optionalColor;
    }
}
