package core;

/** kotlin.Unit under another name: INSTANCE is kotlin.Unit.INSTANCE. */
public class Unit extends P5.n_2 {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    protected Unit() {
    }
}
