/*
 * Static entry points for launching a coroutine and for reporting an uncaught exception. p swaps
 * in the empty context when bit 1 of mask is set, starts the block at once with the default start
 * mode, and returns the new job wrapped in l0_2. m hands an exception to the library's handling
 * for the given context.
 */
package l6;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * kotlinx.coroutines BuildersKt and CoroutineExceptionHandlerKt, merged by R8 into one holder:
 * p is launch$default (mask bit 1: no context given), m is handleCoroutineException.
 */
public class z_2 {
    protected z_2() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static l0_2 p(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        // Bit 1 means no context was given, so whatever was passed is replaced: p(scope, ctx,
        // block, 1) launches with only the scope's own context, while p(scope, ctx, block, 0) adds
        // ctx to it.
        if ((mask & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        // The launched job is a child of the scope's job, and the block receives the new coroutine
        // as its scope.
        return new l0_2(BuildersKt.launch(scope, context, CoroutineStart.DEFAULT, block));
    }

    public static void m(CoroutineContext context, Throwable exception) {
        // The library uses the context's CoroutineExceptionHandler when there is one; otherwise it
        // falls back to the global handlers and the thread's uncaught-exception handler.
        CoroutineExceptionHandlerKt.handleCoroutineException(context, exception);
    }
}
