/*
 * Holds the entry that committing an edit produced.
 */
package cache;

/** Coil's RealDiskCache.RealSnapshot: the entry an editor's commit gives back. */
public final class Result {
    public final Entry entry;

    public Result(Entry entry) {
        this.entry = entry;
    }
}
