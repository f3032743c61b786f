/*
 * Renders a parsed AndroidSVG document onto the canvas held in g, after writing the requested
 * viewBox and size back into the document. The state calls only record the latest state object in
 * i. The second constructor sets kind to 1 and fills g from the request's url and h with the
 * request itself, so one instance serves either role.
 */
package m1;

import android.graphics.Canvas;

import com.caverock.androidsvg.RenderOptions;
import com.caverock.androidsvg.SVGParseException;

/**
 * AndroidSVG's SVGAndroidRenderer: g the canvas, h the document, i the state, j, l and k_2 its
 * stacks. m0 (updateStyle), j0 (statePush) and i0 (statePop) only keep the tree's state here:
 * Y (render) hands the document to AndroidSVG, whose own renderer sets up and draws it.
 */
public final class B0_2 {
    public final int kind;
    public Object g;
    public Object h;
    public Object i;
    public Object j;
    public Object l;
    public Object k_2;

    public B0_2(int kind) {
        this.kind = kind;
    }

    /** As okhttp's Request, the role R8 merged in: g its url, h the request. */
    public B0_2(okhttp3.Request request) {
        this.kind = 1;
        this.g = new x6.t_2(request.url());
        this.h = request;
    }

    public void m0(z0_2 state, U_2 style) {
        // The last call wins: each call replaces i.
        this.i = state;
    }

    public void j0() {
    }

    public void i0() {
    }

    /** Draws the document into viewPort, fitting viewBox by aspectRatio. */
    public void Y(V_2 document, t_2 viewPort, t_2 viewBox, s_2 aspectRatio) {
        // The overrides are written into the document itself, so they stay on it for later renders
        // of the same V_2.
        try {
            if (viewBox != null) {
                document.svg.setDocumentViewBox(viewBox.a, viewBox.b, viewBox.c, viewBox.d);
            }
            // r and s are null when V_2 read a negative size, and then the document keeps its own.
            if (document.r != null) {
                document.svg.setDocumentWidth(document.r.toString());
            }
            if (document.s != null) {
                document.svg.setDocumentHeight(document.s.toString());
            }
        } catch (SVGParseException e) {
            // A parse failure of these values becomes an unchecked IllegalArgumentException, so Y
            // declares no checked exception.
            throw new IllegalArgumentException(e);
        }
        // viewPort must not be null; its a, b, c and d are minX, minY, width and height.
        RenderOptions options = new RenderOptions().viewPort(viewPort.a, viewPort.b, viewPort.c, viewPort.d);
        if (aspectRatio != null && aspectRatio.ratio != null) {
            options.preserveAspectRatio(aspectRatio.ratio);
        }
        // g must hold a Canvas here, or the cast throws ClassCastException.
        document.svg.renderToCanvas((Canvas) g, options);
    }
}
