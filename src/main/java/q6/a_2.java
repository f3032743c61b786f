package q6;

import kotlinx.coroutines.internal.SystemPropsKt;

/**
 * Static helpers of kotlinx.coroutines.internal that R8 merged into one holder: l is
 * systemProp$default (mask 4 and 8 leave the minimum 1 and the maximum Integer.MAX_VALUE).
 */
public class a_2 {
    protected a_2() {
    }

    public static int l(String propertyName, int defaultValue, int minValue, int maxValue, int mask) {
        return SystemPropsKt.systemProp(propertyName, defaultValue,
                (mask & 4) != 0 ? 1 : minValue, (mask & 8) != 0 ? Integer.MAX_VALUE : maxValue);
    }
}
