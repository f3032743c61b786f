/*
 * Wraps a source in Coil's frame-delay rewriting source and adapts its read, timeout and close to
 * N6.K_2, reading into the sink's buffer.
 */
package T0;

import java.io.IOException;

import coil.decode.FrameDelayRewritingSource;

/** coil.decode.FrameDelayRewritingSource: rewrites too short GIF frame delays as it is read; h is its unused marker. */
public final class o_2 implements N6.K_2 {
    public static final Object h = null;

    private final FrameDelayRewritingSource source;

    public o_2(N6.K_2 delegate) {
        this.source = new FrameDelayRewritingSource(delegate);
    }

    @Override
    public long r(N6.j_2 sink, long byteCount) {
        // Returns what the rewriting source returns, which is -1 once the wrapped source is
        // exhausted.
        long read = source.read(sink.buffer, byteCount);
        // After every read, g is set to the buffer's whole size, not to the bytes just read, so it
        // stays in step with the buffer.
        sink.g = sink.buffer.size();
        return read;
    }

    @Override
    public N6.M_2 d() {
        // Each call makes a new M_2 around the rewriting source's timeout.
        return new N6.M_2(source.timeout());
    }

    @Override
    public void close() throws IOException {
        source.close();
    }
}
