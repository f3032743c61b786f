package velrira;

import P5.n_2;

import a6.a_2;

import b6.i_2;

/**
 * Both ids behave alike: g returns n_2.a with no other effect.
 */
public final class VelriRaSupplier extends i_2 implements a_2 {
    public static final VelriRaSupplier INSTANCE = new VelriRaSupplier(0, 0);
    public static final VelriRaSupplier SECOND_INSTANCE = new VelriRaSupplier(0, 1);
    public final int classId;

    public VelriRaSupplier(int arity, int classId) {
        super(arity);
        this.classId = classId;
    }

    @Override
    public final Object g() {
        kotlin.Unit unit = n_2.a;
        switch (this.classId) {
            case 0:
                {
                    return unit;
                }
            default:
                {
                    return unit;
                }
        }
    }
}
