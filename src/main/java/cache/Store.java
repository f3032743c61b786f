/*
 * Looks up disk-cache entries by key and wraps only the entries that are found.
 */
package cache;

import coil.disk.DiskLruCache;

/** Coil's DiskLruCache, the store of its disk cache: find is get (under the cache's lock). */
public class Store {
    public final DiskLruCache cache;

    public Store(DiskLruCache cache) {
        this.cache = cache;
    }

    public Entry find(String key) {
        // The disk cache returns null when it has no readable entry for the key, and that null is
        // passed on unwrapped.
        DiskLruCache.Snapshot snapshot = cache.get(key);
        return snapshot == null ? null : new Entry(snapshot);
    }
}
