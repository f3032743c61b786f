/*
 * Exposes the inherited list c as interceptors, aliasing whatever list c holds at construction.
 */
package http;

import java.util.List;

/** okhttp3.OkHttpClient.Builder as the SDK's component factory names it (the same as x6.y_2). */
public class HttpClientBuilder extends x6.y_2 {
    public final List<okhttp3.Interceptor> interceptors = c;
}
