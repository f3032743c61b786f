package app.conversation;

import b6.i_2;
import kotlin.Unit;

public final class UnitAction extends i_2 implements a6.a_2 {

    /**
     * Shared arity-0 instance; g() keeps no state and always returns Unit.INSTANCE.
     */
    public static final UnitAction instance = new UnitAction(0);

    public UnitAction(int arity) {
        super(arity);
    }

    @Override
    public final Object g() {
        return Unit.INSTANCE;
    }
}
