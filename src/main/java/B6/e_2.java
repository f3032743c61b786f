package B6;

/**
 * okhttp's Exchange and CacheRequest under one R8 name. As a cache request, {@code a} aborts the
 * cache write.
 */
public class e_2 {
    public final okhttp3.internal.cache.CacheRequest cacheRequest;

    public e_2(okhttp3.internal.cache.CacheRequest cacheRequest) {
        this.cacheRequest = cacheRequest;
    }

    public void a() {
        cacheRequest.abort();
    }
}
