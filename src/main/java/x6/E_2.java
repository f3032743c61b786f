/*
 * Wraps an OkHttp response, wrapping its exchange and headers at construction; close releases the
 * underlying response.
 */
package x6;

import java.io.Closeable;

/**
 * okhttp3.Response under its R8 name: {@code r} its exchange, {@code k_2} its headers,
 * {@code isSuccess} isSuccessful.
 */
public class E_2 implements Closeable {
    public final okhttp3.Response response;
    public final B6.e_2 r;
    public final r_2 k_2;

    public E_2(okhttp3.Response response) {
        this.response = response;
        // A null exchange leaves r null, so readers must check it before use.
        this.r = response.exchange() == null ? null : new B6.e_2(response.exchange());
        this.k_2 = new r_2(response.headers());
    }

    public boolean isSuccess() {
        return response.isSuccessful();
    }

    @Override
    public void close() {
        response.close();
    }
}
