/*
 * Builds the InterProcessCoordinator that OkioStorage.createConnection passes to each connection,
 * using the path's string form. The file system argument is only checked for null.
 */
package datastore.okio;

import N6.A_2;

import b6.i_2;

import a6.p_2;

import c0.X_2;
import kotlin.jvm.internal.Intrinsics;

public final class PathMapper extends i_2 implements p_2 {
    public static final PathMapper INSTANCE = new PathMapper(2);

    @Override
    public final Object k(Object obj, Object obj2) {
        A_2 filePath = (A_2) obj;
        Intrinsics.checkNotNullParameter(filePath, "path");
        Intrinsics.checkNotNullParameter((N6.p_2) obj2, "<anonymous parameter 1>");
        return new X_2(f4.d_2.o(filePath.f.r(), true).f.r());
    }

    public PathMapper(int arity) {
        super(arity);
    }
}
