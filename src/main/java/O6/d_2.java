/*
 * Immutable values read from a zip's end of central directory record: the entry count, where the
 * central directory starts, and the archive comment's length in bytes.
 */
package O6;

/**
 * okio's EocdRecord (package-private in okio) under its R8 name: a zip's end of central directory
 * record. {@code a} entry count, {@code b} central directory offset, {@code c} comment length.
 */
public final class d_2 {
    public final long a;
    public final long b;
    public final int c;

    public d_2(long entryCount, long centralDirectoryOffset, int commentByteCount) {
        this.a = entryCount;
        this.b = centralDirectoryOffset;
        this.c = commentByteCount;
    }
}
