/*
 * A CancellationException with a fixed message. fillInStackTrace records an empty trace instead of
 * walking the stack, which keeps frequent throws cheap. owner is transient, so it is dropped on
 * serialisation.
 */
package p6;

import java.util.concurrent.CancellationException;

/**
 * kotlinx.coroutines.flow.internal.AbortFlowException: thrown by a collector that needs no more
 * values; owner tells the operator that threw it. The library's class is final, so it is written out.
 */
public final class a_2 extends CancellationException {
    public final transient Object owner;

    public a_2(Object owner) {
        super("Flow was aborted, no more elements needed");
        this.owner = owner;
    }

    @Override
    public Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
