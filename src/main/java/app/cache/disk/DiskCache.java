/*
 * Wraps an okhttp DiskLruCache and copies its directory when constructed. For each removal it
 * decides whether to defer or delete. removeEntry is synchronized on this wrapper, so removals
 * made through it run one at a time.
 */
package app.cache.disk;

import java.io.File;
import java.io.IOException;

/**
 * okhttp's DiskLruCache as the entry code names it: the entries' directory, civilizedFileSystem
 * (when true, sources are not counted and open entries can be removed) and
 * removeEntry, over the real cache, which keeps the journal and deletes the files.
 */
public final class DiskCache extends z6.f_2 {
    public final File directory;
    public final boolean civilizedFileSystem;

    public DiskCache(okhttp3.internal.cache.DiskLruCache cache, boolean civilizedFileSystem) {
        super(cache);
        this.directory = cache.getDirectory();
        this.civilizedFileSystem = civilizedFileSystem;
    }

    /**
     * An entry still read or written is only marked a zombie, removed when its last source closes.
     * Otherwise the real cache removes the entry's files and journals the removal.
     */
    public synchronized boolean removeEntry(Entry entry) {
        // With a civilized file system, open files can be deleted, so the deferral is skipped.
        // Otherwise an entry with an open source or an attached writer is kept until those finish.
        if (!civilizedFileSystem && (entry.openSourceCount > 0 || entry.writer != null)) {
            entry.zombie = true;
            return true;
        }
        try {
            cache.remove(entry.key);
        } catch (IOException e) {
            // Rethrows the IOException unchecked with its type intact. The method needs no throws
            // clause, yet callers can still receive an IOException.
            throw DiskCache.<RuntimeException>sneakyThrow(e);
        }
        // Lengths are zeroed only after a successful remove, and both paths return true.
        java.util.Arrays.fill(entry.lengths, 0L);
        return true;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
