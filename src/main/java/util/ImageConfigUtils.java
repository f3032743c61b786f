/*
 * roundToInt forwards to the inherited H, which uses Math.round: 2.5f gives 3, and -2.5f gives -2.
 */
package util;

/** The number helper of v1.i_2 under the name the receipt renderer uses. */
public class ImageConfigUtils extends v1.i_2 {
    public static int roundToInt(float value) {
        return H(value);
    }
}
