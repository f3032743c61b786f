/*
 * Q turns its arguments into a set through SetsKt.setOf, so Q(1, 2, 1) gives {1, 2}.
 */
package B1;

import java.util.Set;

import kotlin.collections.SetsKt;

/** kotlin.collections.SetsKt as R8 named it: Q is setOf(vararg). */
public class h_2 {
    protected h_2() {
    }

    @SafeVarargs
    public static <T> Set<T> Q(T... elements) {
        return SetsKt.setOf(elements);
    }
}
