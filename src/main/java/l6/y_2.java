/*
 * Makes any CoroutineScope fit the y_2 type. of returns null and existing y_2 instances unchanged.
 * Any other scope becomes a lambda scope that reports the same context, captured once when of is
 * called.
 */
package l6;

import kotlin.coroutines.CoroutineContext;

/**
 * kotlinx.coroutines.CoroutineScope as R8 named it. of() hands a scope made by the library (the
 * coroutine a block runs in) to the tree's code as a y_2 with the same context.
 */
public interface y_2 extends kotlinx.coroutines.CoroutineScope {
    static y_2 of(kotlinx.coroutines.CoroutineScope scope) {
        if (scope == null || scope instanceof y_2) {
            return (y_2) scope;
        }
        CoroutineContext context = scope.getCoroutineContext();
        // The new object holds only the context, so cancelling through it acts on that context's
        // job, the same job the source scope cancels.
        return () -> context;
    }
}
