/*
 * Gives the channel code the coroutines library's own marker objects, so identity checks against
 * values the library returns hold. The symbols are fetched once, at class load.
 */
package n6;

import kotlinx.coroutines.channels.BufferedChannelKt;
import kotlinx.coroutines.internal.Symbol;

/**
 * kotlinx.coroutines.channels.BufferedChannelKt's constants: b SEGMENT_SIZE, k INTERRUPTED_RCV,
 * l NO_RECEIVE_RESULT, m SUSPEND, n SUSPEND_NO_WAITER, o FAILED (the library's own markers; the
 * ones that are not public are read reflectively).
 */
public final class g_2 {
    public static final int b = BufferedChannelKt.SEGMENT_SIZE;
    /**
     * k and l wrap their symbol in M3.A_2, and e_2.C unwraps that wrapper again before handing a
     * waiter to the library.
     */
    public static final M3.A_2 k = new M3.A_2(symbol("INTERRUPTED_RCV"));
    public static final M3.A_2 l = new M3.A_2(symbol("NO_RECEIVE_RESULT"));
    public static final Object m = symbol("SUSPEND");
    public static final Object n = symbol("SUSPEND_NO_WAITER");
    public static final Object o = symbol("FAILED");

    private g_2() {
    }

    static Symbol symbol(String name) {
        try {
            // The name is joined into the getter's name, so "SUSPEND" gives access$getSUSPEND$p.
            // Any failure to find or call the getter stops class loading with
            // IllegalStateException.
            return (Symbol) BufferedChannelKt.class.getMethod("access$get" + name + "$p").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
