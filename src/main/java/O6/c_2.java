/*
 * Gives the length of a path's root text, or -1 when the path has no root: for "/a/b", whose root
 * is "/", it returns 1.
 */
package O6;

/** okio's internal Path helpers: {@code a} is rootLength, -1 for a relative path. */
public class c_2 {
    public static int a(N6.A_2 path) {
        okio.Path root = path.path.getRoot();
        return root == null ? -1 : root.toString().length();
    }
}
