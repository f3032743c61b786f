/*
 * Holds a fixed kind and two fields, g and h, which stay null until assigned.
 */
package j5;

/** AndroidSVG's RenderOptions (kind 3): g the CSS rules, h the viewport box. */
public final class O_2 {
    public final int kind;
    public Object g;
    public Object h;

    public O_2(int kind) {
        this.kind = kind;
    }
}
