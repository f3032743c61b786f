package P5;

/** kotlin.Unit as R8 named it: a is the one Unit value, kotlin.Unit.INSTANCE. */
public class n_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    protected n_2() {
    }
}
