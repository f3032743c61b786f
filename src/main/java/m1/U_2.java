/*
 * A stateless style token; b returns a fresh instance on each call.
 */
package m1;

/** AndroidSVG's SVG.Style: b is getDefaultStyle. */
public final class U_2 {
    private U_2() {}

    public static U_2 b() {
        return new U_2();
    }
}
