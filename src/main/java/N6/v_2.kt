/*
 * Wraps an open FileHandle. g returns a source that starts at the given offset, b returns the
 * size, and close closes the handle.
 */
package N6

/** okio.FileHandle under its R8 name: [g] opens a source at a file offset. */
class v_2(@JvmField val handle: okio.FileHandle) : java.io.Closeable {
    fun g(fileOffset: Long): K_2 = e_2(handle.source(fileOffset))

    /** size. */
    fun b(): Long = handle.size()

    override fun close() = handle.close()
}
