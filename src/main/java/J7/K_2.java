package J7;

/**
 * A merged one-argument lambda group as R8 named it (o is invoke): the link span's handler of a
 * text cell is one of its roles.
 */
public abstract class K_2 extends b6.i_2 implements a6.l_2 {
    public K_2(int arity) {
        super(arity);
    }
}
