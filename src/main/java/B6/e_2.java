/*
 * Wraps either a cache request or an exchange, never both. Each constructor sets one field and
 * leaves the other null, so a needs the cache form while e and b need the exchange form. e wraps
 * freshly opened web socket streams in an m_2, and b reports the end of a body to the exchange.
 */
package B6;

import java.io.IOException;

/**
 * okhttp's Exchange and CacheRequest under one R8 name. As a cache request, {@code a} aborts the
 * cache write; as an exchange, {@code e} opens the web socket streams and {@code b} completes the
 * body.
 */
public class e_2 {
    public final okhttp3.internal.cache.CacheRequest cacheRequest;
    public final okhttp3.internal.connection.Exchange exchange;

    public e_2(okhttp3.internal.cache.CacheRequest cacheRequest) {
        this.cacheRequest = cacheRequest;
        this.exchange = null;
    }

    public e_2(okhttp3.internal.connection.Exchange exchange) {
        this.cacheRequest = null;
        this.exchange = exchange;
    }

    public void a() {
        cacheRequest.abort();
    }

    public m_2 e() throws IOException {
        return new m_2(exchange.newWebSocketStreams());
    }

    public IOException b(boolean responseDone, boolean requestDone, IOException e) {
        // -1 goes as the byte count, and the given exception is passed along with the two done
        // flags.
        return exchange.bodyComplete(-1L, responseDone, requestDone, e);
    }
}
