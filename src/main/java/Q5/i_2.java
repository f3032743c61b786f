/*
 * Joins an iterable's items into one string. mask picks the separator, prefix and postfix: bit 1
 * gives ", " and bits 2 and 4 give empty text.
 */
package Q5;

import kotlin.collections.CollectionsKt;

/**
 * kotlin.collections.CollectionsKt's joinToString$default as R8 named it: W, where mask bits 2 and
 * 4 leave prefix and postfix empty; limit, truncated and transform keep their defaults.
 */
public class i_2 {
    protected i_2() {
    }

    public static String W(Iterable<?> iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Object transform, int mask) {
        // Passes no length limit and no transform; with mask 6 and separator "; ", the list [1, 2]
        // joins as "1; 2".
        return CollectionsKt.joinToString(iterable, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", null);
    }
}
