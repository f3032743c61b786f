/*
 * A Kotlin one-argument function object chosen by variant. Variant 0 null-checks a String, reads a
 * static field and returns Unit. Any other variant null-checks a TextCellRendering and returns the
 * same instance.
 */
package app.conversation.render;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class SingleArgLambda extends Lambda implements Function1 {
    public final int variant;
    /**
     * Variant 0: accepts a String and returns Unit.
     */
    public static final SingleArgLambda IGNORING = new SingleArgLambda(1, 0);
    /**
     * Variant 1: returns its TextCellRendering argument as is.
     */
    public static final SingleArgLambda IDENTITY = new SingleArgLambda(1, 1);

    public SingleArgLambda(int arity, int variant) {
        super(arity);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter((String) value, "it");
                // Reading the static field forces its class to initialize.
                int unused = F7.a_2.a;
                return Unit.INSTANCE;
            default:
                TextCellRendering textCellRendering = (TextCellRendering) value;
                Intrinsics.checkNotNullParameter(textCellRendering, "it");
                // The very object passed in is returned, not a copy.
                return textCellRendering;
        }
    }
}
