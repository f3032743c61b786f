/*
 * An InputStream over a buffered source. It takes the source's own input stream once, at
 * construction, and forwards every read, available and close to it; kind is only stored.
 */
package N6

import java.io.InputStream

/**
 * The InputStream over a buffered source (okio's RealBufferedSource.inputStream()) under its R8
 * name; R8 merged it with other streams, and [kind] 1 is this one.
 */
class i_2(source: E_2, @JvmField val kind: Int) : InputStream() {
    private val stream = source.source.inputStream()

    override fun read(): Int = stream.read()

    override fun read(data: ByteArray, offset: Int, byteCount: Int): Int = stream.read(data, offset, byteCount)

    override fun available(): Int = stream.available()

    override fun close() = stream.close()
}
