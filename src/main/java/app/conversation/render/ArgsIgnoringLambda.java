/*
 * A Kotlin two-argument function object whose behavior is chosen by variant. Both shared instances
 * cast their arguments to String, null-check them and return Unit; variant 0 also reads a static
 * field first.
 */
package app.conversation.render;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ArgsIgnoringLambda extends Lambda implements Function2 {
    /**
     * Picks the branch in invoke: 0 takes the first branch, and any other value takes the default
     * branch.
     */
    public final int variant;
    /**
     * Built with arity 2 to match the two-argument invoke.
     */
    public static final ArgsIgnoringLambda NO_OP_INITIALIZING = new ArgsIgnoringLambda(2, 0);
    public static final ArgsIgnoringLambda NO_OP = new ArgsIgnoringLambda(2, 1);

    public ArgsIgnoringLambda(int arity, int variant) {
        super(arity);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.variant) {
            case 0: {
                String firstText = (String) first;
                String secondText = (String) second;
                // Throws if either argument is null; a non-String argument fails earlier, at the
                // cast, with ClassCastException.
                Intrinsics.checkNotNullParameter(firstText, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(secondText, "<anonymous parameter 1>");
                // Reading the static field forces its class to initialize.
                int unused = F7.a_2.a;
                return Unit.INSTANCE;
            }
            default: {
                // Casts and checks run even though the values are never used, so bad input still
                // throws here.
                String firstText = (String) first;
                String secondText = (String) second;
                Intrinsics.checkNotNullParameter(firstText, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(secondText, "<anonymous parameter 1>");
                return Unit.INSTANCE;
            }
        }
    }
}
