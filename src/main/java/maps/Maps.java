/*
 * Turns an array of entries into a read-only Kotlin map, taking each entry's f as the key and g as
 * the value.
 */
package maps;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/** kotlin.collections.MapsKt: mapOf builds a read-only map from the tree's pairs (P5.g_2). */
public final class Maps {
    private Maps() {
    }

    @SuppressWarnings("unchecked")
    public static Map<Object, Object> mapOf(P5.g_2[] entries) {
        Pair<Object, Object>[] pairs = new Pair[entries.length];
        for (int i = 0; i < entries.length; i++) {
            pairs[i] = new Pair<>(entries[i].f, entries[i].g);
        }
        // Order follows the array, a repeated key keeps its last value, and an empty array gives
        // an empty map.
        return MapsKt.mapOf(pairs);
    }
}
