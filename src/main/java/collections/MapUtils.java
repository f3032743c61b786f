package collections;

import java.util.Map;

import kotlin.collections.MapsKt;

/** kotlin.collections.MapsKt: copyOf is toMap, a read-only copy. */
public final class MapUtils {
    private MapUtils() {
    }

    public static <K, V> Map<K, V> copyOf(Map<? extends K, ? extends V> map) {
        return MapsKt.toMap(map);
    }
}
