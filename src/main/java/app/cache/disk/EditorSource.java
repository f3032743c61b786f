/*
 * Wraps a file source opened for a cache entry so that closing it lowers the entry's open-source
 * count. Once that count reaches zero on an entry already flagged zombie, the entry is removed
 * from the cache.
 */
package app.cache.disk;

import N6.r_2;

import java.io.IOException;

public final class EditorSource extends r_2 {
    public final DiskCache cache;
    public boolean closed;
    public final Entry entry;

    public EditorSource(N6.e_2 fileSource, DiskCache diskCache, Entry entry) {
        super(fileSource);
        this.cache = diskCache;
        this.entry = entry;
    }

    @Override
    public final void close() throws IOException {
        super.close();
        // The closed flag makes any later close a no-op, so each wrapper lowers the count only
        // once.
        if (this.closed) {
            return;
        }
        this.closed = true;
        DiskCache diskCache = this.cache;
        Entry entry = this.entry;
        // The count check and the removal run under the cache's monitor.
        synchronized (diskCache) {
            int i = entry.openSourceCount - 1;
            entry.openSourceCount = i;
            if (i == 0 && entry.zombie) {
                diskCache.removeEntry(entry);
            }
        }
    }
}
