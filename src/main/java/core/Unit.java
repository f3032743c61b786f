package core;

/** kotlin.Unit under another name: INSTANCE is kotlin.Unit.INSTANCE. */
public class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    protected Unit() {
    }
}
