/*
 * Wraps an input stream so available() reports a fixed large count until a read reaches end of
 * stream, and 0 after that. Reads, skip and close all pass straight through.
 */
package T0;

import java.io.IOException;
import java.io.InputStream;

/**
 * coil.decode.ExifInterfaceInputStream: ExifInterface may call available() before reading, so it
 * reports a large count while the stream is open (as Coil's does) instead of the wrapped one's.
 */
public final class k extends InputStream {
    private final InputStream delegate;
    /**
     * 1 << 30 is 1073741824. It drops to 0 only when a read returns -1, never on skip or close.
     */
    private int availableBytes = 1 << 30;

    public k(InputStream delegate) {
        this.delegate = delegate;
    }

    @Override
    public int read() throws IOException {
        int value = delegate.read();
        // End of stream from any of the three read overloads sets the count to 0. After the last
        // byte is consumed, the next read returns -1 and available() then gives 0.
        if (value == -1) availableBytes = 0;
        return value;
    }

    @Override
    public int read(byte[] b) throws IOException {
        int count = delegate.read(b);
        if (count == -1) availableBytes = 0;
        return count;
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        int count = delegate.read(b, off, len);
        if (count == -1) availableBytes = 0;
        return count;
    }

    @Override
    public long skip(long n) throws IOException {
        return delegate.skip(n);
    }

    @Override
    public int available() {
        return availableBytes;
    }

    @Override
    public void close() throws IOException {
        delegate.close();
    }
}
