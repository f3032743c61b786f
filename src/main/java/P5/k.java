/*
 * Immutable triple with value equality, in which a null part equals only null.
 */
package P5;

import java.util.Objects;

/** kotlin.Triple as R8 named its fields: f first, g second, h third. */
public final class k {
    public final Object f;
    public final Object g;
    public final Object h;

    public k(Object first, Object second, Object third) {
        this.f = first;
        this.g = second;
        this.h = third;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof k && Objects.equals(f, ((k) other).f) && Objects.equals(g, ((k) other).g) && Objects.equals(h, ((k) other).h);
    }

    @Override
    public int hashCode() {
        // Objects.hash combines the three in order: for Integers (1, 2, 3) it gives
        // ((31+1)*31+2)*31+3 = 30817.
        return Objects.hash(f, g, h);
    }

    @Override
    public String toString() {
        // Prints as (a, b, c).
        return "(" + f + ", " + g + ", " + h + ")";
    }
}
