/*
 * Holds renderer state; the copy constructor shares f by reference and copies h by value.
 */
package m1;

/** AndroidSVG's SVGAndroidRenderer.RendererState: f the viewport, h the xml:space preserve flag. */
public final class z0_2 {
    public Object f;
    public boolean h;

    public z0_2() {
    }

    public z0_2(z0_2 other) {
        this.f = other.f;
        this.h = other.h;
    }
}
