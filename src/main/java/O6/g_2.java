/*
 * One central directory entry, plus two values taken from it at construction: its canonical path
 * as a FilePath and its offset.
 */
package O6;

import app.filesystem.FilePath;

/** okio's internal ZipEntry under its R8 name: {@code a} the canonical path, {@code g} the local header offset. */
public final class g_2 {
    public final okio.internal.ZipEntry entry;
    public final N6.A_2 a;
    public final long g;

    public g_2(okio.internal.ZipEntry entry) {
        this.entry = entry;
        this.a = new FilePath(entry.getCanonicalPath());
        this.g = entry.getOffset();
    }
}
