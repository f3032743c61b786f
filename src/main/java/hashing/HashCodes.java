/*
 * Adds a value's hash, 0 for null, then multiplies, wrapping on overflow: combine("a", 1, 31)
 * gives (1 + 97) * 31 = 3038.
 */
package hashing;

/** The hashCode steps R8 outlined: add a value's hash to the running hash, then multiply. */
public final class HashCodes {

    private HashCodes() {
    }

    public static int combine(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int mixHash(Object value, int hash, int multiplier) {
        return combine(value, hash, multiplier);
    }
}
