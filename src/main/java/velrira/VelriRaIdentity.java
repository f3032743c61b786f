/*
 * Provides a shared function object whose o returns its VelriRaPayload argument unchanged after a
 * non-null check.
 */
package velrira;

import a6.l_2;

import kotlin.jvm.internal.Intrinsics;
import b6.i_2;

public final class VelriRaIdentity extends i_2 implements l_2 {
    public static final VelriRaIdentity INSTANCE = new VelriRaIdentity(1);

    @Override
    public final Object o(Object obj) {
        // Any other argument type fails here with ClassCastException.
        VelriRaPayload velriRaPayload = (VelriRaPayload) obj;
        Intrinsics.checkNotNullParameter(velriRaPayload, "it");
        return velriRaPayload;
    }

    public VelriRaIdentity(int arity) {
        super(arity);
    }
}
