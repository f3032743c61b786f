package app.cache.disk;

import N3.q_2;

import N6.K_2;

import b6.h_2;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;

public final class Entry {
    public final ArrayList cleanFiles;
    public final DiskCache cache;
    public final ArrayList dirtyFiles;
    public boolean readable;
    public boolean zombie;
    public final String key;
    public final long[] lengths;
    public q_2 writer;
    public int openSourceCount;
    public long sequenceNumber;

    /**
     * Builds two clean and two temp file names per key. For example, key "a" gives a.0, a.0.tmp,
     * a.1 and a.1.tmp in the cache directory.
     */
    public Entry(DiskCache diskCache, String key) {
        h_2.f(diskCache, "this$0");
        h_2.f(key, "key");
        this.cache = diskCache;
        this.key = key;
        this.lengths = new long[2];
        this.cleanFiles = new ArrayList();
        this.dirtyFiles = new ArrayList();
        StringBuilder sb = new StringBuilder(key);
        sb.append('.');
        int length = sb.length();
        int i = 0;
        while (i < 2) {
            sb.append(i);
            this.cleanFiles.add(new File(this.cache.directory, sb.toString()));
            sb.append(".tmp");
            this.dirtyFiles.add(new File(this.cache.directory, sb.toString()));
            // Cuts back to "key." so each index starts from the same prefix.
            sb.setLength(length);
            i++;
        }
    }

    /**
     * Returns null if the entry is not readable. In a writable cache it also returns null while
     * the entry is being written or is a zombie.
     */
    public final Snapshot snapshot() {
        if (!this.readable) {
            return null;
        }
        DiskCache diskCache = this.cache;
        if (!diskCache.civilizedFileSystem && (this.writer != null || this.zombie)) {
            return null;
        }
        ArrayList arrayList = new ArrayList();
        // The lengths are cloned so later edits do not change a snapshot already handed out.
        long[] lengthsCopy = (long[]) this.lengths.clone();
        int i = 0;
        try {
            while (i < 2) {
                int next = i + 1;
                File file = (File) this.cleanFiles.get(i);
                h_2.f(file, "file");
                N6.e_2 fileSource = N6.b_2.k(file);
                Object source = fileSource;
                if (!diskCache.civilizedFileSystem) {
                    // Each wrapper raises openSourceCount, and EditorSource.close lowers it again.
                    this.openSourceCount++;
                    source = new EditorSource(fileSource, diskCache, this);
                }
                arrayList.add(source);
                i = next;
            }
            return new Snapshot(this.cache, this.key, this.sequenceNumber, arrayList, lengthsCopy);
        } catch (Exception e) {
            // A missing clean file closes the sources already opened and removes the entry. An
            // IOException from the removal is swallowed, and null is returned.
            if (!(e instanceof FileNotFoundException)) {
                throw e;
            }
            for (K_2 source : (ArrayList<K_2>) arrayList) {
                y6.b_2.c(source);
            }
            try {
                diskCache.removeEntry(this);
            } catch (Exception removeError) {
                if (!(removeError instanceof IOException)) {
                    throw removeError;
                }
            }
            return null;
        }
    }
}
