/*
 * Wraps one DiskLruCache, exposing it through the final field cache.
 */
package z6;

/** okhttp's DiskLruCache under its R8 name, holding the real cache (also the lock of its edits). */
public class f_2 {
    public final okhttp3.internal.cache.DiskLruCache cache;

    public f_2(okhttp3.internal.cache.DiskLruCache cache) {
        this.cache = cache;
    }
}
