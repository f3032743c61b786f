/*
 * A forwarding source usable as both an okio Source and a K_2. read and timeout name
 * ForwardingSource's versions explicitly, because K_2 also supplies defaults for them.
 */
package N6

/** okio.ForwardingSource under its R8 name: reads, times out and closes through [delegate]. */
abstract class r_2(delegate: K_2) : okio.ForwardingSource(delegate), K_2 {
    override fun read(sink: okio.Buffer, byteCount: Long): Long = super<okio.ForwardingSource>.read(sink, byteCount)

    override fun timeout(): okio.Timeout = super<okio.ForwardingSource>.timeout()

    override fun r(sink: j_2, byteCount: Long): Long {
        // Goes through read, so a subclass override of read still applies; g is refreshed
        // afterwards.
        val read = read(sink.buffer, byteCount)
        sink.g = sink.buffer.size
        return read
    }

    override fun d(): M_2 = M_2(timeout())
}
