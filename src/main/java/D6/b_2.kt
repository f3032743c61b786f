/*
 * Base for a response-body source that reads from the codec's buffered source behind its own
 * forwarding timeout. r reads into the sink's buffer and then copies that buffer's size into
 * sink.g. On any IOException, r ends the body with a before rethrowing. a may run more than once:
 * on a codec that is already closed it returns at once, and any state other than reading-body
 * fails check with IllegalStateException.
 */
package D6

import B6.r_2
import N6.K_2
import N6.M_2
import N6.j_2
import java.io.IOException
import okio.Timeout

/**
 * okhttp's Http1ExchangeCodec.AbstractSource under its R8 name (private in OkHttp): reads the
 * codec's source. [g] is closed; [a] is responseBodyComplete, which detaches the timeout and
 * closes the codec once the body is done.
 */
abstract class b_2(@JvmField val codec: r_2) : K_2 {
    private val forwardingTimeout = M_2(codec.source.timeout())

    @JvmField
    var g = false

    override fun d(): M_2 = forwardingTimeout

    override fun r(sink: j_2, byteCount: Long): Long {
        try {
            val read = codec.source.read(sink.buffer, byteCount)
            sink.g = sink.buffer.size
            return read
        } catch (e: IOException) {
            a()
            throw e
        }
    }

    fun a() {
        if (codec.state == r_2.STATE_CLOSED) return
        check(codec.state == r_2.STATE_READING_RESPONSE_BODY) { "state: ${codec.state}" }
        val oldDelegate = forwardingTimeout.delegate
        // The delegate is swapped to Timeout.NONE first, so reads through d() see no deadline, and
        // then the old timeout's deadline and timeout are cleared.
        forwardingTimeout.setDelegate(Timeout.NONE)
        oldDelegate.clearDeadline()
        oldDelegate.clearTimeout()
        // Marking the codec closed is what makes later calls to a return early.
        codec.state = r_2.STATE_CLOSED
    }
}
