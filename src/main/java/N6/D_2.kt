/*
 * Writes through an okio BufferedSink. After each emit, g's cached size is set again so code
 * reading that field sees the buffer's current byte count.
 */
package N6

/** okio.RealBufferedSink under its R8 name: [g] is its buffer, [a] emitCompleteSegments. */
class D_2(@JvmField val sink: okio.BufferedSink) {
    @JvmField
    val g: j_2 = j_2(sink.buffer)

    fun a() {
        sink.emitCompleteSegments()
        g.g = g.buffer.size
    }

    fun close() = sink.close()
}
