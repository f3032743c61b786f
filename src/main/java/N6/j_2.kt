/*
 * Pairs an okio Buffer with a public size field g. g is set at construction and again after each
 * call here that changes a buffer.
 */
package N6

/**
 * okio.Buffer under its R8 name. [g] is the buffer's size, read as a field by the tree: every call
 * made through these adapters sets it again afterwards.
 */
class j_2 @JvmOverloads constructor(@JvmField val buffer: okio.Buffer = okio.Buffer()) {
    @JvmField
    var g: Long = buffer.size

    /** copyTo: copies [byteCount] bytes from [offset] of this buffer to the end of [out]. */
    fun v(out: j_2, offset: Long, byteCount: Long) {
        // copyTo leaves this buffer unchanged, so only out's g is refreshed. With offset 2 and
        // byteCount 3, bytes 2 to 4 are appended to out.
        buffer.copyTo(out.buffer, offset, byteCount)
        out.g = out.buffer.size
    }

    fun write(source: java.nio.ByteBuffer): Int {
        val written = buffer.write(source)
        g = buffer.size
        return written
    }
}
