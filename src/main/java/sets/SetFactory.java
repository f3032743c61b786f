/*
 * Offers setOfAll as a static entry point that passes the element array straight to the inherited
 * Q.
 */
package sets;

import java.util.Set;

/** kotlin.collections.SetsKt under another name (see B1.h_2): setOfAll is setOf(vararg). */
public class SetFactory extends B1.h_2 {
    protected SetFactory() {
    }

    public static <T> Set<T> setOfAll(T[] elements) {
        return Q(elements);
    }
}
