package Q5;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

/**
 * kotlin.collections.CollectionsKt as R8 named its members: Z is plus, d0 toSet, W
 * joinToString$default (mask bits 2 and 4 leave prefix and postfix empty; limit, truncated and
 * transform keep their defaults).
 */
public class i_2 extends k {
    protected i_2() {
    }

    public static <T> List<T> Z(Collection<? extends T> collection, Iterable<? extends T> elements) {
        return CollectionsKt.plus(collection, elements);
    }

    public static <T> Set<T> d0(Iterable<? extends T> iterable) {
        return CollectionsKt.toSet(iterable);
    }

    public static String W(Iterable<?> iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Object transform, int mask) {
        return CollectionsKt.joinToString(iterable, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", null);
    }
}
