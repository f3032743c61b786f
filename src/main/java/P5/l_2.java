package P5;

/** kotlin.UNINITIALIZED_VALUE as R8 named it: a is the marker of a lazy value not computed yet. */
public final class l_2 {
    public static final Object a = kotlin.UNINITIALIZED_VALUE.INSTANCE;

    private l_2() {
    }
}
