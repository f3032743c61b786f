package app.cache.disk;

import N6.D_2;
import N6.K_2;
import N6.M_2;
import N6.j_2;
import N6.l_2;

import b6.h_2;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

/**
 * Copies every byte read from source into a cache entry. The closed flag makes sure the cache side
 * is finished or abandoned only once, whichever comes first.
 */
public final class SnapshotSource implements K_2 {
    public final B6.e_2 cacheRequest;
    public final D_2 cacheBody;
    public boolean closed;
    public final l_2 source;

    @Override
    public final void close() throws IOException {
        // Closing before end of input abandons the edit, unless the check passes. The wrapped
        // source is closed either way.
        if (!this.closed && !y6.b_2.h(this, TimeUnit.MILLISECONDS)) {
            this.closed = true;
            this.cacheRequest.a();
        }
        this.source.close();
    }

    @Override
    public final M_2 d() {
        return this.source.d();
    }

    @Override
    public final long r(j_2 sink, long byteCount) {
        h_2.f(sink, "sink");
        long read;
        try {
            read = this.source.r(sink, byteCount);
        } catch (Exception e) {
            // A failed read abandons the cache write before the error propagates.
            if (e instanceof IOException && !this.closed) {
                this.closed = true;
                this.cacheRequest.a();
            }
            throw e;
        }
        // -1 means end of input. Only the first such read closes the cache entry.
        if (read == -1) {
            if (!this.closed) {
                this.closed = true;
                this.cacheBody.close();
            }
            return -1L;
        }
        // Copy the bytes just read into the cache body.
        sink.v(this.cacheBody.g, sink.g - read, read);
        this.cacheBody.a();
        return read;
    }

    public SnapshotSource(l_2 source, B6.e_2 cacheRequest, D_2 bufferedSink) {
        this.source = source;
        this.cacheRequest = cacheRequest;
        this.cacheBody = bufferedSink;
    }
}
