/*
 * One class serves several roles, told apart by kind, with three untyped slots g, h and i. w
 * parses an SVG stream into a kind-1 instance whose h wraps the parsed SVG and whose i starts as
 * an empty list. r then reads the document's size back through h.
 */
package d4;

import java.io.InputStream;

import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;

/**
 * A name R8 gave several merged classes. As the UI kit's rendering builders (kinds 9 and 18) g, h
 * and i are the slots of a rendering; as AndroidSVG's SVG (w parses a document) h is the root
 * element and i the document's CSS rules.
 */
public class h_2 {
    public final int kind;
    public Object g;
    public Object h;
    public Object i;

    public h_2(int kind) {
        this.kind = kind;
    }

    /** AndroidSVG's SVG.getFromInputStream. */
    public static h_2 w(InputStream stream) throws SVGParseException {
        // A parse failure propagates as SVGParseException before any instance is made.
        SVG svg = SVG.getFromInputStream(stream);
        h_2 document = new h_2(1);
        document.h = new m1.V_2(svg);
        // The list starts empty.
        document.i = new com.google.android.material.datepicker.h_2(new java.util.ArrayList());
        return document;
    }

    /** The document's size (its root element's width and height) as a box: c and d. */
    public m1.t_2 r() {
        // The cast needs h to be the m1.V_2 that w puts there; an instance not built by w makes it
        // throw.
        m1.V_2 root = (m1.V_2) h;
        // The box sits at the origin, with the document's width and height as the third and fourth
        // arguments.
        return new m1.t_2(0f, 0f, root.svg.getDocumentWidth(), root.svg.getDocumentHeight());
    }
}
