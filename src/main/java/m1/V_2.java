/*
 * Wraps a parsed AndroidSVG document and copies its viewBox, aspect ratio and size into the fields
 * that B0_2.Y reads when rendering.
 */
package m1;

import android.graphics.RectF;

import com.caverock.androidsvg.SVG;

/**
 * AndroidSVG's root SVG.Svg element of a parsed document: r and s its width and height, n its
 * preserveAspectRatio, d its xml:space flag. svg is the parsed document, which renders it.
 */
public final class V_2 extends g0_2 {
    public final SVG svg;
    public s_2 n;
    public F_2 r;
    public F_2 s;
    public Boolean d;

    public V_2(SVG svg) {
        this.svg = svg;
        RectF viewBox = svg.getDocumentViewBox();
        // o stays null when the document declares no viewBox.
        this.o = viewBox == null ? null : new t_2(viewBox.left, viewBox.top, viewBox.width(), viewBox.height());
        this.n = new s_2(svg.getDocumentPreserveAspectRatio());
        float width = svg.getDocumentWidth();
        float height = svg.getDocumentHeight();
        // A negative size becomes null, so B0_2.Y leaves that dimension alone. A width of 200
        // becomes F_2(200, "px"), which prints as 200.0px.
        this.r = width < 0 ? null : new F_2(width, "px");
        this.s = height < 0 ? null : new F_2(height, "px");
    }
}
