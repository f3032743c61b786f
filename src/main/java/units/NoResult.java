package units;

/** kotlin.Unit under another name: INSTANCE is kotlin.Unit.INSTANCE. */
public class NoResult extends P5.n_2 {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    protected NoResult() {
    }
}
