/*
 * Holds two Rect references as a value pair. Equality needs both slots to match in the same order,
 * and the hash XORs the two Rect hashes. Both rects must be non-null, because equals and hashCode
 * call methods on them.
 */
package R;

import android.graphics.Rect;

public final class RectPair {
    public final Rect first;
    public final Rect second;

    public RectPair(Rect rect, Rect rect2) {
        this.first = rect;
        this.second = rect2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof RectPair)) {
            return false;
        }
        RectPair rectPair = (RectPair) obj;
        return rectPair.first.equals(this.first) && rectPair.second.equals(this.second);
    }

    @Override
    public final int hashCode() {
        // XOR gives (a, b) and (b, a) the same hash. That is allowed, because equals still tells
        // them apart by slot.
        return this.first.hashCode() ^ this.second.hashCode();
    }

    @Override
    public final String toString() {
        return "Pair{" + this.first + " " + this.second + "}";
    }
}
