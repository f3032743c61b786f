/*
 * Immutable pair with value equality: two pairs are equal when both parts are equal, and a null
 * part equals only null.
 */
package P5;

import java.util.Objects;

/** kotlin.Pair as R8 named its fields: f is first, g is second. */
public class g_2 {
    public final Object f;
    public final Object g;

    public g_2(Object first, Object second) {
        this.f = first;
        this.g = second;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof g_2 && Objects.equals(f, ((g_2) other).f) && Objects.equals(g, ((g_2) other).g);
    }

    @Override
    public int hashCode() {
        // Order matters: with Integer parts, (1, 2) hashes to 1*31+2 = 33 and (2, 1) to 2*31+1 =
        // 63.
        return Objects.hashCode(f) * 31 + Objects.hashCode(g);
    }

    @Override
    public String toString() {
        // Prints as (a, b), e.g. (1, null).
        return "(" + f + ", " + g + ")";
    }
}
