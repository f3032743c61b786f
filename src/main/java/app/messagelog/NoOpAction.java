package app.messagelog;

import kotlin.Unit;

/**
 * No-argument callback that does nothing. All variants return Unit.INSTANCE, so the three shared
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
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }

    public NoOpAction(int arity, int variant) {
        super(arity);
        this.variant = variant;
    }
}
