/*
 * A mutable box whose a() and b() add width and height to the origin, so box (10, 20, 30, 40)
 * gives 40 and 60; the copy constructor takes the values, so later edits stay separate.
 */
package m1;

/** AndroidSVG's SVG.Box: a minX, b minY, c width, d height; a() and b() are maxX and maxY. */
public final class t_2 {
    public float a;
    public float b;
    public float c;
    public float d;

    public t_2(float minX, float minY, float width, float height) {
        this.a = minX;
        this.b = minY;
        this.c = width;
        this.d = height;
    }

    public t_2(t_2 other) {
        this(other.a, other.b, other.c, other.d);
    }

    public float a() {
        return a + c;
    }

    public float b() {
        return b + d;
    }
}
