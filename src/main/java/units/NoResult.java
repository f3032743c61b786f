package units;

/** kotlin.Unit under another name: INSTANCE is kotlin.Unit.INSTANCE. */
public class NoResult {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    protected NoResult() {
    }
}
