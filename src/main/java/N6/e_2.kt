/*
 * Adapts a plain okio Source to the tree's K_2 reads. Each r reads into the j_2's buffer and then
 * refreshes its size field; d wraps the timeout in M_2.
 */
package N6

/** okio's InputStreamSource (what source(File) returns) under its R8 name. */
class e_2(@JvmField val source: okio.Source) : K_2 {
    override fun r(sink: j_2, byteCount: Long): Long {
        val read = source.read(sink.buffer, byteCount)
        sink.g = sink.buffer.size
        return read
    }

    override fun d(): M_2 = M_2(source.timeout())

    override fun close() = source.close()
}
