/*
 * A base class holding a viewBox, which V_2 fills from the parsed document.
 */
package m1;

/** AndroidSVG's SVG.SvgViewBoxContainer: o is the viewBox. */
public class g0_2 {
    public t_2 o;
}
