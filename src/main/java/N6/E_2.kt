/*
 * Reads from an okio BufferedSource for the tree's readers. r fills a j_2 and refreshes its size
 * field; the short methods pass peek, little-endian reads, UTF-8 reads and stream access straight
 * through.
 */
package N6

/** okio.RealBufferedSource under its R8 name, reading through the real buffered source. */
class E_2(@JvmField val source: okio.BufferedSource) : l_2 {
    override fun r(sink: j_2, byteCount: Long): Long {
        val read = source.read(sink.buffer, byteCount)
        // Refreshed after every read, including one that returns -1, so g always matches the
        // buffer.
        sink.g = sink.buffer.size
        return read
    }

    override fun d(): M_2 = M_2(source.timeout())

    override fun close() = source.close()

    /** peek. */
    fun u(): E_2 = E_2(source.peek())

    /** readShortLe. */
    fun F(): Short = source.readShortLe()

    /** readIntLe. */
    fun v(): Int = source.readIntLe()

    /** readLongLe. */
    fun w(): Long = source.readLongLe()

    /** readUtf8(byteCount). */
    fun G(byteCount: Long): String = source.readUtf8(byteCount)

    fun skip(byteCount: Long) = source.skip(byteCount)

    /** inputStream. */
    override fun D(): java.io.InputStream = source.inputStream()
}
