/*
 * Adapts a one-argument callback so it can take a boxed Boolean. invoke unboxes the argument,
 * passes the primitive value to the delegate, discards the delegate's result and returns Unit.
 */
package chat.ui.render;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Generic callback forwarder for boolean values.
 */
public final class BooleanForwarder extends Lambda implements Function1 {
    public final int kind;
    public final Function1 delegate;

    public BooleanForwarder(int i, Function1 function1) {
        super(1);
        this.kind = i;
        this.delegate = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean value = ((Boolean) obj).booleanValue();
        this.delegate.invoke(value);
        return Unit.INSTANCE;
    }
}
