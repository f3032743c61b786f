/*
 * Returns an iterable's size when it is a Collection, otherwise 10, for use as a capacity hint.
 */
package Q5;

import kotlin.collections.CollectionsKt;

/** kotlin.collections.CollectionsKt__IterablesKt as R8 named it: J is collectionSizeOrDefault(10). */
public class k {
    protected k() {
    }

    public static int J(Iterable<?> iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
