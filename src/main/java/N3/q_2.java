/*
 * Holds one disk cache editor; e calls the library's internal detach$okhttp on that editor.
 */
package N3;

/** okhttp's DiskLruCache.Editor under its R8 name: {@code e} is detach. */
public final class q_2 {
    public final okhttp3.internal.cache.DiskLruCache.Editor editor;

    public q_2(okhttp3.internal.cache.DiskLruCache.Editor editor) {
        this.editor = editor;
    }

    public void e() {
        editor.detach$okhttp();
    }
}
