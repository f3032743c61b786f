/*
 * Nine shared no-argument functions that do nothing and return Unit, usable as default callbacks.
 * The id only selects a switch branch, and every branch returns the same value, so the instances
 * differ only in identity.
 */
package app.conversationslist;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import jvminternal.Lambda;

public final class NoopCallback extends Lambda implements Function0 {
    public static final NoopCallback NOOP_0 = new NoopCallback(0, 0);
    public static final NoopCallback NOOP_1 = new NoopCallback(0, 1);
    public static final NoopCallback NOOP_2 = new NoopCallback(0, 2);
    public static final NoopCallback NOOP_3 = new NoopCallback(0, 3);
    public static final NoopCallback NOOP_4 = new NoopCallback(0, 4);
    public static final NoopCallback NOOP_5 = new NoopCallback(0, 5);
    public static final NoopCallback NOOP_6 = new NoopCallback(0, 6);
    public static final NoopCallback NOOP_7 = new NoopCallback(0, 7);
    public static final NoopCallback NOOP_8 = new NoopCallback(0, 8);
    public final int id;

    public NoopCallback(int i, int i2) {
        // Every shared instance passes arity 0 to Lambda, matching Function0.
        super(i);
        this.id = i2;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            case 2:
                return Unit.INSTANCE;
            case 3:
                return Unit.INSTANCE;
            case 4:
                return Unit.INSTANCE;
            case 5:
                return Unit.INSTANCE;
            case 6:
                return Unit.INSTANCE;
            case 7:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
