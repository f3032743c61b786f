/*
 * A plain holder with one public mutable int, d, defaulting to 0.
 */
package I4;

/**
 * A library class that ViewComparator (kind 1) orders by its int field d; not identified further.
 */
public class e_2 {
    public int d;
}
