/*
 * Two small static helpers: j hands its arguments to hashing.HashCodes.combine, and l appends an
 * int to a prefix, so l(7, "id") gives "id7".
 */
package j5;

/** R8's outlines: j is the hash step of hashing.HashCodes, l a prefix followed by an int. */
public class o_2 {
    public static int j(Object value, int hash, int multiplier) {
        return hashing.HashCodes.combine(value, hash, multiplier);
    }

    public static String l(int value, String prefix) {
        return prefix + value;
    }
}
