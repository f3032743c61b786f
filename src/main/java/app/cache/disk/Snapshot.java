/*
 * Holds the result of Entry.snapshot: the cache, key, sequence number and the opened sources for
 * the entry's files.
 */
package app.cache.disk;

import N6.K_2;

import java.io.Closeable;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class Snapshot implements Closeable {
    public final DiskCache cache;
    public final String key;
    public final long sequenceNumber;
    public final ArrayList sources;

    public Snapshot(DiskCache diskCache, String key, long sequenceNumber, ArrayList arrayList, long[] lengths) {
        Intrinsics.checkNotNullParameter(diskCache, "this$0");
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(lengths, "lengths");
        this.cache = diskCache;
        this.key = key;
        this.sequenceNumber = sequenceNumber;
        this.sources = arrayList;
    }

    @Override
    public final void close() {
        for (K_2 source : (ArrayList<K_2>) this.sources) {
            y6.b_2.c(source);
        }
    }
}
