/*
 * Static helpers that forward to kotlinx.coroutines internals: reading a bounded int system
 * property, running an undelivered-element callback while collecting its failures, and fetching a
 * context's thread-context elements.
 */
package q6;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.internal.OnUndeliveredElementKt;
import kotlinx.coroutines.internal.SystemPropsKt;
import kotlinx.coroutines.internal.ThreadContextKt;
import kotlinx.coroutines.internal.UndeliveredElementException;

/**
 * Static helpers of kotlinx.coroutines.internal that R8 merged into one holder: l is
 * systemProp$default (mask 4 and 8 leave the minimum 1 and the maximum Integer.MAX_VALUE), a
 * callUndeliveredElementCatchingException (its failure as a B0.c_2), m threadContextElements.
 */
public class a_2 {
    protected a_2() {
    }

    /**
     * For example, l("p", 64, 0, 0, 12) sets both bits and calls systemProp("p", 64, 1,
     * Integer.MAX_VALUE), so the given min and max are ignored. With mask 0, both are passed
     * through.
     */
    public static int l(String propertyName, int defaultValue, int minValue, int maxValue, int mask) {
        return SystemPropsKt.systemProp(propertyName, defaultValue,
                (mask & 4) != 0 ? 1 : minValue, (mask & 8) != 0 ? Integer.MAX_VALUE : maxValue);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static B0.c_2 a(Function1 onUndeliveredElement, Object element, B0.c_2 undeliveredElementException) {
        UndeliveredElementException failure = OnUndeliveredElementKt.callUndeliveredElementCatchingException(onUndeliveredElement, element, null);
        // If the callback succeeded, whatever was accumulated so far is returned as is, which may
        // be null.
        if (failure == null) {
            return undeliveredElementException;
        }
        // On the first failure, a new B0.c_2 is made from the failure's message and cause.
        if (undeliveredElementException == null) {
            return new B0.c_2(failure.getMessage(), failure.getCause());
        }
        // On later failures, only the cause is added as suppressed, so one exception carries them
        // all.
        undeliveredElementException.addSuppressed(failure.getCause());
        return undeliveredElementException;
    }

    public static Object m(CoroutineContext context) {
        return ThreadContextKt.threadContextElements(context);
    }
}
