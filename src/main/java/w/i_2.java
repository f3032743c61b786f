/*
 * Callers read b and c as plain fields instead of calling size() and maxSize(); only the four
 * wrappers refresh them, so direct LruCache calls leave the fields unchanged.
 */
package w;

import androidx.collection.LruCache;

/**
 * collection's LruCache: b(key) = get, c(key, value) = put, d(key) = remove, g(size) =
 * trimToSize; b and c are its size and max size as they stand after each of these calls.
 */
public class i_2<K, V> extends LruCache<K, V> {
    public int b;
    public int c;

    public i_2(int maxSize) {
        super(maxSize);
        // c holds the capacity before any wrapper runs, and b starts at 0, matching an empty
        // cache.
        c = maxSize;
    }

    public final V b(K key) {
        V value = get(key);
        sync();
        return value;
    }

    public final V c(K key, V value) {
        V previous = put(key, value);
        sync();
        return previous;
    }

    public final V d(K key) {
        V previous = remove(key);
        sync();
        return previous;
    }

    public final void g(int maxSize) {
        // trimToSize evicts least-recently-used entries until the size is at most maxSize; the
        // cache's capacity stays the same.
        trimToSize(maxSize);
        sync();
    }

    private synchronized void sync() {
        b = size();
        c = maxSize();
    }
}
