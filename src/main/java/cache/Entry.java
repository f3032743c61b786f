/*
 * Wraps the snapshot that the disk cache returned for a key; the entry's files are read through
 * it.
 */
package cache;

import coil.disk.DiskLruCache;

/** Coil's DiskLruCache.Snapshot of an entry found in the store. */
public final class Entry {
    public final DiskLruCache.Snapshot snapshot;

    public Entry(DiskLruCache.Snapshot snapshot) {
        this.snapshot = snapshot;
    }
}
