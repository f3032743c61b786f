/*
 * Reads through another K_2 and stores in h the exception any read throws, then rethrows it
 * unchanged. Each new failure overwrites h. Timeout and close go straight to the delegate.
 */
package Q6;

import java.io.IOException;

/**
 * Coil's BitmapFactoryDecoder.ExceptionCatchingSource: BitmapFactory swallows read errors, so the
 * first one is kept in h for the decoder to rethrow.
 */
public final class s_2 implements N6.K_2 {
    public final N6.K_2 delegate;
    public Exception h;

    public s_2(N6.K_2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public long r(N6.j_2 sink, long byteCount) {
        try {
            // Reads through the delegate's okio read rather than r, so the j_2's buffer is filled
            // directly.
            return delegate.read(sink.buffer, byteCount);
        } catch (Exception e) {
            h = e;
            throw sneakyThrow(e);
        } finally {
            // Runs on both success and failure, so g matches the buffer even after a partial read
            // that threw.
            sink.g = sink.buffer.size();
        }
    }

    @Override
    public N6.M_2 d() {
        return delegate.d();
    }

    @Override
    public void close() throws IOException {
        delegate.close();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
