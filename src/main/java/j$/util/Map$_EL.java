package j$.util;

import java.util.Map;

/** desugar_jdk_libs' dispatcher of Map's default methods (Map$-EL): getOrDefault. */
public final class Map$_EL {
    private Map$_EL() {
    }

    @SuppressWarnings("unchecked")
    public static Object getOrDefault(Map map, Object key, Object defaultValue) {
        return map.getOrDefault(key, defaultValue);
    }
}
