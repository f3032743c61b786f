/*
 * Lookups binary-search the first h keys; inserts shift the tail of both arrays right so keys stay
 * sorted, and double both arrays when they are full.
 */
package w;

import java.util.Arrays;

/**
 * androidx.collection's SparseArrayCompat as the tree reads it (its arrays are package-private
 * there): f = the keys in ascending order, g = the values, h = the size; d = get, e = put.
 */
public class k {
    public int[] f = new int[10];
    public Object[] g = new Object[10];
    public int h;

    public Object d(int key, Object valueIfKeyNotFound) {
        int index = Arrays.binarySearch(f, 0, h, key);
        // A negative index means the key is absent, so the default is returned.
        return index >= 0 ? g[index] : valueIfKeyNotFound;
    }

    public void e(int key, Object value) {
        int index = Arrays.binarySearch(f, 0, h, key);
        if (index >= 0) {
            g[index] = value;
            return;
        }
        // binarySearch returns -(insertion point) - 1 for a missing key, so ~index is the slot
        // that keeps keys sorted; for keys [2, 5] and key 3 it returns -2, and ~(-2) is 1.
        index = ~index;
        // Full arrays grow to twice their size before the shift, leaving room for one more entry.
        if (h == f.length) {
            f = Arrays.copyOf(f, h * 2);
            g = Arrays.copyOf(g, h * 2);
        }
        System.arraycopy(f, index, f, index + 1, h - index);
        System.arraycopy(g, index, g, index + 1, h - index);
        f[index] = key;
        g[index] = value;
        h++;
    }
}
