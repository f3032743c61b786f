/*
 * Snapshot of a Coil Options object: every value is read once, at construction, into a final
 * field, and the size and parameters are wrapped in local types.
 */
package c1;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ColorSpace;

import coil.request.Options;

/**
 * coil.request.Options, its fields in Coil's order. The scale is unboxed (1 FILL, 2 FIT).
 */
public final class m_2 {
    public final Options options;
    public final Context a;
    public final Bitmap.Config b;
    public final ColorSpace c;
    public final d1.f_2 d;
    public final int e;
    public final boolean f;
    public final boolean g;
    public final boolean h;
    public final o_2 l;

    public m_2(Options options) {
        this.options = options;
        this.a = options.getContext();
        this.b = options.getConfig();
        this.c = options.getColorSpace();
        this.d = new d1.f_2(options.getSize());
        // Turns the scale enum into a code of ordinal plus one: FILL, ordinal 0, becomes 1 and FIT
        // becomes 2, which leaves 0 unused.
        this.e = options.getScale().ordinal() + 1;
        this.f = options.getAllowInexactSize();
        this.g = options.getAllowRgb565();
        this.h = options.getPremultipliedAlpha();
        // The parameters are wrapped so that callers look up keys through o_2.i.
        this.l = new o_2(options.getParameters());
    }
}
