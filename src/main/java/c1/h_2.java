/*
 * Collects image-request settings in public fields and turns them into a Coil request in one call.
 * Callers set the fields, optionally call b with a view, then call a() to build.
 */
package c1;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.util.List;

import coil.request.ImageRequest;
import coil.transform.Transformation;

/**
 * coil.request.ImageRequest.Builder as the tree fills it: c data, g transformations, and the
 * placeholder (n, o), error (p, q) and fallback (r, s) resource ids and drawables. b sets the
 * target view and a() builds the request.
 */
public final class h_2 {
    public final Context context;
    public Object c;
    public List g;
    public int n;
    public Drawable o;
    public int p;
    public Drawable q;
    public int r;
    public Drawable s;
    /**
     * Optional; when it is left unset, the request is built without a target.
     */
    public ImageView target;

    public h_2(Context context) {
        this.context = context;
    }

    public void b(ImageView imageView) {
        this.target = imageView;
    }

    /**
     * Builds a fresh request from the current fields on each call, so a field changed later
     * affects only requests built later.
     */
    public ImageRequest a() {
        ImageRequest.Builder builder = new ImageRequest.Builder(context).data(c);
        // The target and the transformations are applied only when set, so Coil's defaults stay in
        // place otherwise.
        if (target != null) {
            builder.target(target);
        }
        if (g != null) {
            builder.transformations((List<? extends Transformation>) g);
        }
        // A resource id set to 0 leaves the drawable in charge, as in Coil.
        if (n != 0) builder.placeholder(n); else builder.placeholder(o);
        // As with the placeholder, an error id of 0 uses drawable q instead, which may itself be
        // null.
        if (p != 0) builder.error(p); else builder.error(q);
        // Same rule for the fallback: a nonzero r wins, and r = 0 with s null sets no fallback
        // drawable.
        if (r != 0) builder.fallback(r); else builder.fallback(s);
        return builder.build();
    }
}
