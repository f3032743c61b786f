/*
 * Lets sources written against the tree's r and d be used as okio Sources: read wraps okio's
 * Buffer in a j_2 and calls r, and timeout returns d's result.
 */
package N6;

import java.io.IOException;

/**
 * okio.Source under its R8 name: {@code r} is read, {@code d} is timeout. The tree's sources
 * implement these two; the defaults let okio and OkHttp read them as ordinary sources.
 */
public interface K_2 extends okio.Source {
    long r(j_2 sink, long byteCount);

    M_2 d();

    @Override
    default long read(okio.Buffer sink, long byteCount) throws IOException {
        // A new j_2 for each call, so its g starts at the buffer's current size before r runs.
        return r(new j_2(sink), byteCount);
    }

    @Override
    default okio.Timeout timeout() {
        return d();
    }
}
