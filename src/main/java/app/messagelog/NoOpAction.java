package app.messagelog;

/**
 * No-argument callback that does nothing. All variants return P5.n_2.a, so the three shared
 * instances behave the same.
 */
public final class NoOpAction extends b6.i_2 implements a6.a_2 {
    public static final NoOpAction DEFAULT = new NoOpAction(0, 0);
    public static final NoOpAction SENT = new NoOpAction(0, 1);
    public static final NoOpAction FAILED = new NoOpAction(0, 2);

    // Selects which of the merged lambda bodies runs.
    public final int variant;

    @Override
    public final Object g() {
        switch (this.variant) {
            case 0:
                return P5.n_2.a;
            case 1:
                return P5.n_2.a;
            default:
                return P5.n_2.a;
        }
    }

    public NoOpAction(int arity, int variant) {
        super(arity);
        this.variant = variant;
    }
}
