/*
 * Collects interceptors and a cache for an OkHttp client; c is the builder's live list, so adding
 * to c adds interceptors to the builder directly.
 */
package x6;

import java.util.List;

/**
 * okhttp3.OkHttpClient.Builder under its R8 name: {@code c} is the builder's own interceptor list,
 * {@code k} the cache to use.
 */
public class y_2 {
    public final okhttp3.OkHttpClient.Builder builder = new okhttp3.OkHttpClient.Builder();
    public final List<okhttp3.Interceptor> c = builder.interceptors();
    public f_2 k;

    /** The real builder with the cache set, as OkHttpClient reads it. */
    public okhttp3.OkHttpClient.Builder build() {
        // A null k sets no cache on the builder, clearing any cache it had.
        return builder.cache(k == null ? null : k.cache);
    }
}
