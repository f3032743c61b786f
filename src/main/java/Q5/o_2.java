package Q5;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

/** kotlin.collections.CollectionsKt__MutableCollectionsKt as R8 named it: L is addAll. */
public class o_2 {
    protected o_2() {
    }

    public static <T> boolean L(Collection<? super T> collection, Iterable<? extends T> elements) {
        return CollectionsKt.addAll(collection, elements);
    }
}
