package N6

/** okio.RealBufferedSource under its R8 name, reading through the real buffered source. */
class E_2(@JvmField val source: okio.BufferedSource) : l_2 {
    override fun r(sink: j_2, byteCount: Long): Long {
        val read = source.read(sink.buffer, byteCount)
        sink.g = sink.buffer.size
        return read
    }

    override fun d(): M_2 = M_2(source.timeout())

    override fun close() = source.close()
}
