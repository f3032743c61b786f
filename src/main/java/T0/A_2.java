/*
 * Metadata naming a resource image: package name c, resource id d and density e, all fixed at
 * construction.
 */
package T0;

/** coil.decode.ResourceMetadata: the package, resource id and density e of a resource image. */
public final class A_2 extends u1.d_2 {
    public final String c;
    public final int d;
    public final int e;

    public A_2(String packageName, int resId, int density) {
        this.c = packageName;
        this.d = resId;
        this.e = density;
    }
}
