/*
 * Adds nothing: its constructor only passes the builder up.
 */
package http;

/** okhttp3.OkHttpClient as the SDK's component factory names it (the same as x6.z_2). */
public class HttpClient extends x6.z_2 {
    public HttpClient(HttpClientBuilder builder) {
        super(builder);
    }
}
