/*
 * Wraps a DiskLruCache as a cache.Store and adds a flag p, which stays false until something sets
 * it.
 */
package U0;

import coil.disk.DiskLruCache;

/** Coil's DiskLruCache (the same as cache.Store); p is its hasJournalErrors flag as the tree sets it. */
public final class f_2 extends cache.Store {
    public boolean p;

    public f_2(DiskLruCache cache) {
        super(cache);
    }
}
